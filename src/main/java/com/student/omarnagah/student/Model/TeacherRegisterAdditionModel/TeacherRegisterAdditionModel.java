package com.student.omarnagah.student.Model.TeacherRegisterAdditionModel;

import com.student.omarnagah.student.Model.GeneralSpinnner;

public class TeacherRegisterAdditionModel extends GeneralSpinnner {
}
