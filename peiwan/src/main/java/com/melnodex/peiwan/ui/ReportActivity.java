package com.melnodex.peiwan.ui;

/** Reporting a user (extra REPORT_USER_ID): the report screen of the app. */
public class ReportActivity extends ReportNewActivity {
}
