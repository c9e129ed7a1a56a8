package app.ui.feedback

// 携带值的状态
class ValueHolder<T>(val value: T) : BaseValue<T>() {

}
