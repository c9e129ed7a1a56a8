package app.rpg.repository.flow

import core.common.data.model.wrapper.resource.Resource.Failure as ErrorState
import core.common.data.model.wrapper.resource.Resource.Success
import app.strings.StringDecoder
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored entries for the id, or an error state when none are stored.
suspend fun RpgRepository.CachedPagesEmitter(
    flow: FlowCollector<Any>,
    bookId: Int
) {
    (databaseLazy.value as AppDataBase)
        .getDao()
        .getPages(bookId).run {
            if (isNotEmpty()) {
                flow.emit(Success(this))
            } else {
                flow.emit(ErrorState<Any>(StringDecoder.decode(byteArrayOf(), 20)))
            }
        }
}
