package lib.base.ui

/** Marks an activity that shows an ad when the app comes back after a while in the background. */
interface ResumeAdPage
