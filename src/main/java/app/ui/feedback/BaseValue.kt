package app.ui.feedback

// 密封的值状态，子类为 DefaultInstance 与 ValueHolder
sealed class BaseValue<T>
