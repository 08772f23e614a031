package com.student.omarnagah.student.Model.StudentTeacherModel;

/**
 * Reads the same "id"/"username" keys as the home teacher; never parcelled.
 */
public class Teacher extends com.student.omarnagah.student.Model.HomeModel.Teacher {
}
