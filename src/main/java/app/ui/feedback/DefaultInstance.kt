package app.ui.feedback

// 不携带值的状态
object DefaultInstance : BaseValue<Any>() {

}
