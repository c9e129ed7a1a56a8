package app.core.scene.ui.popup.feature.manager

import app.popup.manager.FeatureFragment

/** Orders popup-scene features by their id (the rank the registry files them under). */
class FeatureComparator : Comparator<FeatureFragment> {
    override fun compare(a: FeatureFragment, b: FeatureFragment): Int = a.getHelper().rank.compareTo(b.getHelper().rank)
}
