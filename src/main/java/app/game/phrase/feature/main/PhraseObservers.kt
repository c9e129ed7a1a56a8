package app.game.phrase.feature.main

/*
 * The names the idiom page (PhraseFragment) gives its observers and toolbar listener; they are the
 * classes of app.phrase.ui, in the order the page registers them on PhraseViewModel's data.
 */

/** The board (PhraseViewModel.phraseGroupLiveData): fills the board and the answer choices. */
typealias BoardObserver = app.phrase.ui.PhraseListObserver

/** The level counters (phraseItemLiveData). */
typealias LevelObserver<T> = app.phrase.ui.PhraseCountObserver<T>

/** The board cell just filled in (itemChangeLiveData). */
typealias CellObserver = app.phrase.ui.PhraseItemChangeObserver

/** The award's coin flight (countLiveData). */
typealias EventObserver = app.phrase.ui.PhraseStateObserver

/** The count of answered boards (clickCountLiveData): a reward video every fourth. */
typealias ResultObserver = app.phrase.ui.PhraseAwardObserver

/** The wallet balance shown in the toolbar. */
typealias GoldObserver<T> = app.phrase.ui.ToolbarBalanceObserver<T>

typealias ToolbarClickListener = app.phrase.ui.PhraseToolbarListener
