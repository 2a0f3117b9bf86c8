/*
 * Names every drawer section that NavigationFragment.getFragmentInstance can be asked for. Each
 * fragment reports its own value through getFragmentType, and the factory turns a value back into
 * a fragment.
 */
package com.dravolin.ibuzz.fragments;

public enum NavigationFragmentType {
    CatchUp, Feeds, Fee, Groups, Messages, Calendar, CIA, Attendance, AttendanceC,Settings, LogOut, Landing,
    Journaling, TeacherAttendance, SchoolWork, Bulletin, Documents, Leave,
    Escort, VisitorManagment, Dashboard, Transport, PickCard , StudentRecord, Ticketing, Charts,
    ReportCard, TimeTable, DirectMsg, Assessment,FeeCollection, RateUs, Leads, MAX, TeacherSchoolWork,TeacherPostAssignment,VirtualClass , SwitchSchool, StudentSchoolWork, QuizzApp, EmployeeLeaveManagement, TransportRoute, PhotoGallery, VehicleAttendance
}
