package app.base.lib.framework.data.storage.file

import app.base.core.common.di.holder.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.File

/** The app's store of named text files (JSON caches such as the step record), in the files dir. */
object FileStoreProvider {

    private val store by lazy {
        FileStore(File(AppComponentHolder.baseAppComponent.context().filesDir, "store"))
    }

    @JvmStatic
    fun get(): FileStore = store

    class FileStore(private val dir: File) {

        /** Writes [content] as the file [name], replacing what it held. */
        fun save(name: String, content: String): Completable = Completable.fromAction {
            dir.mkdirs()
            val target = File(dir, fileName(name))
            val temp = File(dir, fileName(name) + ".tmp")
            temp.writeText(content)
            if (!temp.renameTo(target)) {
                target.writeText(content)
                temp.delete()
            }
        }

        /** Emits the content of the file [name]; fails (FileNotFoundException) when it was never saved. */
        fun observe(name: String): Observable<String> = Observable.fromCallable {
            File(dir, fileName(name)).readText()
        }

        private fun fileName(name: String) = name.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }
}
