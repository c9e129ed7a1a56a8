package ad.settings

/** The "lotteStyleCtr" block of the ad config (AdLoadRequest.getLottery()); callers read none of its fields. */
class LinkConfig
