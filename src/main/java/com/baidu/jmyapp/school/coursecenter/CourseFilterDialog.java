package com.baidu.jmyapp.school.coursecenter;

// SKELETON: placeholder so the router compiles; its issue writes the real screen.
public class CourseFilterDialog extends android.app.Activity {
}
