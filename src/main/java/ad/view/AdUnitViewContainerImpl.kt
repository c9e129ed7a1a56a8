package ad.view

/** The view container an ad request hands its ad unit to (`AdRequest.delegation`); the tree shows none of its members. */
class AdUnitViewContainerImpl
