package common.ui

/** Marks an activity whose creation is reported as a page view and counted by the SDK's activity tracker. */
interface ReportedPage
