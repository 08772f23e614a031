/*
 * Keeps static state shared by screens and presenters. onCreate builds the SharedPrefManager and
 * applies the stored language, onCreate and onResume record the activity in front, and onDestroy
 * drops that record and the loading dialog when they belong to the dying activity. Static helpers
 * show toasts, turn a Retrofit failure into a message, swap a failed list for its no-data view,
 * load images and read a picked image's file path.
 */
package com.student.omarnagah.student.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.squareup.picasso.Picasso;
import com.student.omarnagah.student.R;

import java.io.IOException;
import java.util.Locale;

/**
 * Base of every activity and presenter. Presenters are never started, so what they use is static:
 * the preferences set up by the first activity's onCreate, and the loading dialog, which is shown
 * on the activity in front.
 */
public class ParentClass extends AppCompatActivity {

    /**
     * Rebuilt by each activity's onCreate; null until the first ParentClass activity is created,
     * so presenters may use it only after that.
     */
    public static SharedPrefManager sharedPrefManager;
    /**
     * Owner of any loading dialog; null once that activity is destroyed and no newer one has
     * replaced it.
     */
    static ParentClass currentActivity;
    /**
     * At most one dialog exists, because showFlipDialog dismisses the previous one first.
     */
    static Dialog flipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both steps come before super.onCreate and so before a subclass inflates its layout,
        // which then uses the stored locale.
        sharedPrefManager = new SharedPrefManager(getApplicationContext());
        setDefaultLang(getLang(this), this);
        super.onCreate(savedInstanceState);
        // Set here as well as in onResume so a presenter called from a subclass's onCreate can
        // already show its dialog.
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        // A dialog owned by another activity, such as the next screen's, is left showing.
        if (flipDialog != null && flipDialog.getOwnerActivity() == this) {
            dismissFlipDialog();
        }
        // A newer activity may already have taken the slot in its own onCreate or onResume, so
        // only this activity's own record is cleared.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    public static String getLang(Context context) {
        // "en" when no language has been stored yet.
        return context.getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE).getString("lang", "en");
    }

    public static void storeLang(String lang, Context context) {
        // apply writes in the background; the locale is changed at once for this context's
        // resources.
        context.getSharedPreferences(Constants.PREFS_NAME, MODE_PRIVATE).edit().putString("lang", lang).apply();
        setDefaultLang(lang, context);
    }

    public static void setDefaultLang(String lang, Context context) {
        Locale locale = new Locale(lang);
        // setDefault changes the locale for the whole process, updateConfiguration only for this
        // context's resources.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void makeToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void makeErrorToast(Context context, String message) {
        makeToast(context, message);
    }

    public static void makeSuccessToast(Context context, String message) {
        makeToast(context, message);
    }

    public static void makeSuccessToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * For Retrofit's onFailure: network and timeout errors are IOExceptions, anything else is a
     * reply the app could not read.
     */
    public static void handleException(Context context, Throwable t) {
        // A SocketTimeoutException, being an IOException, shows checkConnection; a Gson parse
        // error shows somethingWentWrong.
        makeErrorToast(context, context.getString(t instanceof IOException ? R.string.checkConnection : R.string.somethingWentWrong));
    }

    /** A list that could not load: the error, then the no-data view in its place, as for an empty list. */
    public static void showLoadError(Context context, Throwable t, ShimmerRecyclerView list, View noData) {
        handleException(context, t);
        list.hideShimmerAdapter();
        list.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
    }

    public static void showFlipDialog() {
        // Dismissing first keeps one dialog at a time even if two calls overlap.
        dismissFlipDialog();
        // With no live front activity there is no window to show on, so no dialog is made and
        // dismissFlipDialog stays a no-op.
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        flipDialog = new Dialog(currentActivity);
        flipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A bare ProgressBar on a transparent window shows only the spinner; touches outside do
        // not close it.
        flipDialog.setContentView(new ProgressBar(currentActivity));
        flipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        flipDialog.setCanceledOnTouchOutside(false);
        flipDialog.show();
    }

    public static void dismissFlipDialog() {
        if (flipDialog != null) {
            flipDialog.dismiss();
            // Nulled so a second dismiss does nothing.
            flipDialog = null;
        }
    }

    public static void LoadImageWithPicasso(String url, Context context, ImageView imageView) {
        // A null or empty url loads nothing and leaves the view's current image.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(imageView);
        }
    }

    /**
     * The header follows the day/night cycle that MyService stores.
     */
    public void setBackground(ImageView ivHeader) {
        // Any stored type other than "dayCycle" gives the night header.
        ivHeader.setImageResource(sharedPrefManager.getType().equals("dayCycle") ? R.drawable.header_day : R.drawable.header_night);
    }

    public void dismiss_keyboard() {
        // The hidden state keeps the keyboard from reopening on focus; the explicit hide closes
        // one already up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // Reads the DATA column of the first row; the finally closes the cursor even when the
        // column lookup throws.
        try {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } finally {
            cursor.close();
        }
    }
}
