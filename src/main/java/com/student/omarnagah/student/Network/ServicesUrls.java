/*
 * Holds the relative endpoint paths that ServicesApis uses in its Retrofit annotations; they are
 * static final String literals so they can serve as annotation values. A braced segment such as
 * {id} is a placeholder, filled by the @Path argument of the same name. No path starts with a
 * slash, so each one resolves against the base URL's own path.
 */
package com.student.omarnagah.student.Network;

public class ServicesUrls
{
    public static final String absents = "absents/{id}";
    public static final String change_password = "change_password";
    public static final String check_code = "check_code";
    public static final String check_stream = "check_stream";
    public static final String children = "children";
    public static final String cities = "cities";
    public static final String city_filter = "city_filter";
    public static final String complaints = "complaints";
    public static final String forget_password = "forget_password";
    /**
     * governments and regions hold the same template, cities/{cityId}.
     */
    public static final String governments = "cities/{cityId}";
    /**
     * The constant name is spelled differently from the path it holds, group_request.
     */
    public static final String groub_request = "group_request";
    public static final String home = "home";
    public static final String level_filter = "level_filter";
    public static final String level_subjects = "level_subjects/{id}";
    public static final String levels = "levels/{typeOfEducationId}";
    public static final String login = "login";
    public static final String logout = "logout";
    public static final String notification = "notification";
    public static final String rate = "rate";
    public static final String regions = "cities/{cityId}";
    public static final String register = "register";
    public static final String requests = "requests";
    public static final String response_request = "response_request";
    public static final String search_child = "search_child";
    public static final String send_request = "send_request/{childId}";
    public static final String solve_exam = "solve_exam";
    public static final String solved_exam = "solved_exam/{id}";
    public static final String solved_exams = "solved_exams/{id}";
    public static final String start_stream = "start_stream";
   public static final String stop_stream = "stop_stream/{id}";
    public static final String student_documents = "student_documents/{id}";
    public static final String student_teachers = "student_teachers";
    public static final String subject_city = "subject_city";
    public static final String teacher_groups = "teacher_groups";
    public static final String teacher_register = "teacher_register";
    public static final String teacher_search = "teacher_search";
    public static final String teacher_subjects = "teacher_subjects/{teacherId}";
    public static final String type_educations = "type_educations";
    public static final String unsolved_exams = "unsolved_exams/{id}";
    /**
     * The first step of the mobile update maps to update_mobile_confirm and the second to
     * update_mobile, so the constant names do not match the paths.
     */
    public static final String update_mobile_first_step = "update_mobile_confirm";
    public static final String update_mobile_second_step = "update_mobile";
    public static final String update_profile = "update_profile";
    public static final String wait_approve = "wait_approve";
}
