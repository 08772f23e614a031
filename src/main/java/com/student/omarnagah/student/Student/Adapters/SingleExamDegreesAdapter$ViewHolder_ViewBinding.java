/*
 * Binds the six text views of a question result row to the holder's fields by id: question, right
 * answer, chosen answer, degree and the two answer titles. unbind clears all six along with the
 * holder reference, and throws if it is called a second time.
 */
package com.student.omarnagah.student.Student.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.student.omarnagah.student.R;

public class SingleExamDegreesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SingleExamDegreesAdapter.ViewHolder target;

    @UiThread
    public SingleExamDegreesAdapter$ViewHolder_ViewBinding(SingleExamDegreesAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails when the row layout lacks the id or holds another view type, so the
        // layout must define all six views.
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tvRightAnswer, "field 'tvRightAnswer'", TextView.class);
        target.tvChooseAnswer = Utils.findRequiredViewAsType(source, R.id.tvChooseAnswer, "field 'tvChooseAnswer'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
        target.tvRightAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tvRightAnswerTitle, "field 'tvRightAnswerTitle'", TextView.class);
        target.tvChooseAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tvChooseAnswerTitle, "field 'tvChooseAnswerTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleExamDegreesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a repeat call stops at the null check.
        this.target = null;

        target.tvQuestion = null;
        target.tvRightAnswer = null;
        target.tvChooseAnswer = null;
        target.tvDegree = null;
        target.tvRightAnswerTitle = null;
        target.tvChooseAnswerTitle = null;
    }
}
