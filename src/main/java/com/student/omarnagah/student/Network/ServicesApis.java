/*
 * Declares the app's backend calls for Retrofit: each method pairs a relative path from
 * ServicesUrls with an HTTP verb, and maps its arguments to headers, path segments, form fields,
 * query values or body parts. Calling a method only builds a Call; nothing is sent until the
 * caller runs execute() or enqueue(), and the Retrofit instance's converter turns the reply into
 * the named model type. The token and the language are passed as header arguments on every call.
 * Retrofit leaves out a header, form field, query value or part whose argument is null, but a null
 * path argument throws.
 */
package com.student.omarnagah.student.Network;

import com.google.gson.JsonObject;
import com.student.omarnagah.student.Model.AbscentModel.AbscentModel;
import com.student.omarnagah.student.Model.ChlidrenAndTheirAbscentAndTheirDegreesModel.ChlidrenAndTheirAbscentAndTheirDegreesModel;
import com.student.omarnagah.student.Model.CityFilterModel.CityFilterModel;
import com.student.omarnagah.student.Model.ExamModel.ExamModel;
import com.student.omarnagah.student.Model.GeneralResponse.GeneralResponse;
import com.student.omarnagah.student.Model.HomeModel.HomeModel;
import com.student.omarnagah.student.Model.MyDocumentsModel.MyDocumentsModel;
import com.student.omarnagah.student.Model.NotificationsModel.NotificationsModel;
import com.student.omarnagah.student.Model.RequestsModel.RequestsModel;
import com.student.omarnagah.student.Model.SearchChildModel.SearchChildModel;
import com.student.omarnagah.student.Model.SingleExamDegreeModel.SningleExamDegreeModel;
import com.student.omarnagah.student.Model.SpinnerModel.SpinnerModel;
import com.student.omarnagah.student.Model.StartStreamModel.StartStreamModel;
import com.student.omarnagah.student.Model.StudentTeacherModel.StudentTeacherModel;
import com.student.omarnagah.student.Model.UnsolvedExamsModel.UnsolvedExamsModel;
import com.student.omarnagah.student.Model.UserModel.UserModel;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServicesApis
{
    /**
     * The id replaces {id} in absents/{id}, and Retrofit URL-encodes it. Argument order does not
     * matter to Retrofit, so the path argument can come before the header.
     */
    @GET(ServicesUrls.absents)
    Call<AbscentModel> absents(@Path("id") String id,
                               @Header("Authorization") String Authorization);

    /**
     * Sends no Authorization header; mobile, password and code go as fields of a form-encoded
     * body, and the reply is parsed as a UserModel.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.change_password)
    Call<UserModel> change_password(@Field("mobile") String mobile,
                                    @Field("password") String password,
                                    @Field("code") String code);

    /**
     * Same unauthenticated form as change_password, without the password.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.check_code)
    Call<UserModel> check_code(@Field("mobile") String mobile,
                               @Field("code") String code);

    /**
     * Authenticated form post that names one teacher; only a GeneralResponse comes back.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.check_stream)
    Call<GeneralResponse> check_stream(@Header("Authorization") String Authorization,
                                       @Field("teacher_id") String teacher_id);

    /**
     * Only the token header goes out; there is no path or form argument.
     */
    @GET(ServicesUrls.children)
    Call<ChlidrenAndTheirAbscentAndTheirDegreesModel> children(@Header("Authorization") String Authorization);


    /**
     * Unauthenticated; the Accept-Language header is the only input.
     */
    @GET(ServicesUrls.cities)
    Call<SpinnerModel> cities(@Header("Accept-Language") String Accept_Language);

    /**
     * Sends no headers at all, unlike level_filter and subject_city, which share its
     * CityFilterModel reply type.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.city_filter)
    Call<CityFilterModel> city_filter(@Field("city_id") String city_id,
                                      @Field("country_id") String country_id);


    /**
     * Both headers plus type and body form fields; a null type or body is left out of the form.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.complaints)
    Call<GeneralResponse> complaints(@Header("Accept-Language") String Accept_Language,
                                     @Header("Authorization") String Authorization,
                                     @Field("type") String type,
                                     @Field("body") String body);

    /**
     * Needs no token, only the language header and the mobile number.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.forget_password)
    Call<GeneralResponse> forget_password(@Header("Accept-Language") String Accept_Language,
                                          @Field("mobile") String mobile);


    /**
     * Uses the cities/{cityId} template, which regions also uses, so both build the same request
     * for the same arguments.
     */
    @GET(ServicesUrls.governments)
    Call<SpinnerModel> governments(@Header("Accept-Language") String Accept_Language,
                                   @Path("cityId") String cityId);

    /**
     * The constant is spelled groub_request, but the path it holds is group_request.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.groub_request)
    Call<GeneralResponse> groub_request(@Header("Accept-Language") String Accept_Language,
                                        @Header("Authorization") String Authorization,
                                        @Field("teacher_id") String teacher_id,
                                        @Field("subject_id") String subject_id);

    /**
     * GET with the language and token headers and nothing else.
     */
    @GET(ServicesUrls.home)
    Call<HomeModel> home(@Header("Accept-Language") String Accept_Language,
                         @Header("Authorization") String Authorization);

    /**
     * Filters by level, education type and subject; any of the three passed as null is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.level_filter)
    Call<CityFilterModel> level_filter(@Header("Accept-Language") String Accept_Language,
                                       @Header("Authorization") String Authorization,
                                       @Field("level_id") String level_id,
                                       @Field("type_education_id") String type_education_id,
                                       @Field("subject_id") String subject_id);

    @GET(ServicesUrls.level_subjects)
    Call<SpinnerModel> level_subjects(@Header("Accept-Language") String Accept_Language,
                                      @Path("id") String id);

    /**
     * The argument name must match the {typeOfEducationId} placeholder for Retrofit to fill the
     * path.
     */
    @GET(ServicesUrls.levels)
    Call<SpinnerModel> levels(@Header("Accept-Language") String Accept_Language,
                              @Path("typeOfEducationId") String typeOfEducationId);

    /**
     * Unauthenticated form post of the credentials plus device details (serial number, mobile
     * type, device token); the reply is a UserModel.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.login)
    Call<UserModel> login(@Field("mobile") String mobile,
                          @Field("password") String password,
                          @Field("type") String type,
                          @Field("serial_num") String serial_num,
                          @Field("mobile_type") String mobile_type,
                          @Field("device_token") String device_token);

    /**
     * Logs out with a GET that carries only the token.
     */
    @GET(ServicesUrls.logout)
    Call<GeneralResponse> logout(@Header("Authorization") String Authorization);

    @GET(ServicesUrls.notification)
    Call<NotificationsModel> notification(@Header("Authorization") String Authorization);

    /**
     * Authenticated form post of a teacher id, a rating and a comment, each sent as a string.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.rate)
    Call<GeneralResponse> rate(@Header("Accept-Language") String Accept_Language,
                               @Header("Authorization") String Authorization,
                               @Field("teacher_id") String teacher_id,
                               @Field("rate") String rate,
                               @Field("comment") String comment);

    /**
     * Same path, headers and reply type as governments.
     */
    @GET(ServicesUrls.regions)
    Call<SpinnerModel> regions(@Header("Accept-Language") String Accept_Language,
                               @Path("cityId") String cityId);

    /**
     * The largest form here, with twelve fields and no Authorization header.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.register)
    Call<UserModel> register(@Field("username") String username,
                             @Field("mobile") String mobile,
                             @Field("email") String email,
                             @Field("password") String password,
                             @Field("type") String type,
                             @Field("city_id") String city_id,
                             @Field("serial_num") String serial_num,
                             @Field("device_token") String device_token,
                             @Field("government_id") String government_id,
                             @Field("mobile_type") String mobile_type,
                             @Field("country_id") String country_id,
                             @Field("level_id") String level_id);

    @GET(ServicesUrls.requests)
    Call<RequestsModel> requests(@Header("Authorization") String Authorization);

    /**
     * Answers one request by its id; the flag string is passed through as given.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.response_request)
    Call<GeneralResponse> response_request(@Header("Authorization") String Authorization,
                                           @Field("request_id") String request_id,
                                           @Field("flag") String flag);

    /**
     * Looks up a child by mobile number; the token is the only header.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.search_child)
    Call<SearchChildModel> search_child(@Header("Authorization") String Authorization,
                                        @Field("mobile") String mobile);


    /**
     * GET that puts the child id in the path instead of a form, so a null childId fails when the
     * call is built instead of being left out.
     */
    @GET(ServicesUrls.send_request)
    Call<GeneralResponse> send_request(@Header("Authorization") String Authorization,
                                       @Path("childId") String childId);

    /**
     * Not form-encoded: the Retrofit instance's converter writes the JsonObject as the request
     * body, so that converter must be able to serialize a Gson JsonObject.
     */
    @POST(ServicesUrls.solve_exam)
    Call<GeneralResponse> solve_exam(@Header("Authorization") String Authorization,
                                     @Body JsonObject jsonObject);

    /**
     * Fetches one exam by id, with both headers, and parses it as a SningleExamDegreeModel.
     */
    @GET(ServicesUrls.solved_exam)
    Call<SningleExamDegreeModel> solved_exam(@Header("Accept-Language") String Accept_Language,
                                             @Header("Authorization") String Authorization,
                                             @Path("id") String id);

    /**
     * Uses the path solved_exams/{id}, sends no language header and returns an ExamModel.
     */
    @GET(ServicesUrls.solved_exams)
    Call<ExamModel> solved_exams(@Path("id") String id,
                                 @Header("Authorization") String Authorization);


    /**
     * Authenticated form post of a group id; the reply is parsed as a StartStreamModel.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.start_stream)
    Call<StartStreamModel> start_stream(@Header("Authorization") String Authorization,
                                        @Field("group_id") String group_id);

    /**
     * The stream id fills stop_stream/{id}; the token is the only header.
     */
    @GET(ServicesUrls.stop_stream)
    Call<GeneralResponse> stop_stream(@Path("id") String id, @Header("Authorization") String Authorization);


    @GET(ServicesUrls.student_documents)
    Call<MyDocumentsModel> student_documents(@Path("id") String id, @Header("Authorization") String Authorization);

    @GET(ServicesUrls.student_teachers)
    Call<StudentTeacherModel> student_teachers(@Header("Authorization") String Authorization);

    /**
     * Filters by subject, city and country as form fields, with both headers.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.subject_city)
    Call<CityFilterModel> subject_city(@Header("Accept-Language") String Accept_Language,
                                       @Header("Authorization") String Authorization,
                                       @Field("subject_id") String subject_id,
                                       @Field("city_id") String city_id,
                                       @Field("country_id") String country_id);



    /**
     * Takes only the two headers; the reply uses SpinnerModel, like the other list lookups.
     */
    @GET(ServicesUrls.teacher_groups)
    Call<SpinnerModel> teacher_groups(@Header("Accept-Language") String Accept_Language,
                                      @Header("Authorization") String Authorization);
    /**
     * Text values go in the URL query; the password and the image go in the multipart body. The
     * endpoint is the same one teacher_registerWithoutImage posts to as a form.
     */
    @Multipart
    @POST(ServicesUrls.teacher_register)
    Call<GeneralResponse> teacher_register(@Query("username") String username,
                                           @Query("mobile") String mobile,
                                           @Query("email") String email,
                                           @Part MultipartBody.Part password,
                                           @Query("city_id") String city_id,
                                           @Query("county_id") String county_id,
                                           @Query("levels") String levels,
                                           @Query("educations") String educations,
                                           @Query("subjects") String subjects,
                                           @Query("teacher_type") String teacher_type,
                                           @Part MultipartBody.Part image);

    /**
     * Posts the same ten values as teacher_register, each one as a form field, with no image part
     * and no token.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.teacher_register)
    Call<GeneralResponse> teacher_registerWithoutImage(@Field("username") String username,
                                                       @Field("mobile") String mobile,
                                                       @Field("email") String email,
                                                       @Field("password") String password,
                                                       @Field("city_id") String city_id,
                                                       @Field("county_id") String county_id,
                                                       @Field("levels") String levels,
                                                       @Field("educations") String educations,
                                                       @Field("subjects") String subjects,
                                                       @Field("teacher_type") String teacher_type);

    /**
     * Searches teachers by name with no token; only the language header is sent.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.teacher_search)
    Call<CityFilterModel> teacher_search(@Header("Accept-Language") String Accept_Language,
                                         @Field("name") String name);

    /**
     * Both headers plus a teacher id placed in teacher_subjects/{teacherId}.
     */
    @GET(ServicesUrls.teacher_subjects)
    Call<SpinnerModel> teacher_subjects(@Header("Accept-Language") String Accept_Language,
                                        @Header("Authorization") String Authorization,
                                        @Path("teacherId") String teacherId);

    @GET(ServicesUrls.type_educations)
    Call<SpinnerModel> type_educations(@Header("Accept-Language") String Accept_Language);

    /**
     * The id fills unsolved_exams/{id}; the reply is an UnsolvedExamsModel.
     */
    @GET(ServicesUrls.unsolved_exams)
    Call<UnsolvedExamsModel> unsolved_exams(@Path("id") String id,
                                            @Header("Authorization") String Authorization);

    /**
     * Posts only the new mobile to update_mobile_confirm; update_mobile_second_step posts the
     * mobile again with a code to update_mobile.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.update_mobile_first_step)
    Call<UserModel> update_mobile_first_step(@Header("Authorization") String Authorization,
                                             @Header("Accept-Language") String Accept_Language,
                                             @Field("mobile") String mobile);

    /**
     * Sends the mobile together with the code; both steps return a UserModel.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.update_mobile_second_step)
    Call<UserModel> update_mobile_second_step(@Header("Authorization") String Authorization,
                                              @Header("Accept-Language") String Accept_Language,
                                              @Field("mobile") String mobile,
                                              @Field("code") String code);

    /**
     * Five profile fields sent as a form; a field passed as null is left out, not sent empty.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.update_profile)
    Call<UserModel> update_profile(@Header("Authorization") String Authorization,
                                   @Header("Accept-Language") String Accept_Language,
                                   @Field("username") String username,
                                   @Field("email") String email,
                                   @Field("level_id") String level_id,
                                   @Field("country_id") String country_id,
                                   @Field("city_id") String city_id);


    /**
     * Unauthenticated: only the language header and the mobile number.
     */
    @FormUrlEncoded
    @POST(ServicesUrls.wait_approve)
    Call<GeneralResponse> wait_approve(@Header("Accept-Language") String Accept_Language,
                                       @Field("mobile") String mobile);
}
