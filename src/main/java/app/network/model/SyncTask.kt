package app.network.model

/** One entry of the server's app version list (getAppVersions/V1); read as a whole. */
class SyncTask
