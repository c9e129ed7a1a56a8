package com.vellafen.baselib.view.state

/** What a [StateLayout] shows: its content ([DEFAULT]), a loading, an empty or an error view. */
enum class StateStatus {
    DEFAULT,
    LOADING,
    EMPTY,
    ERROR,
}
