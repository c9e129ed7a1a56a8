/*
 * A function object that builds a new CpuAdLoader on each call; the lazy singleton uses it.
 */
package news.data.impl

class LoaderFactory : () -> CpuAdLoader {

    override fun invoke(): CpuAdLoader {
        return CpuAdLoader()
    }

    companion object {
        val instance = LoaderFactory()
    }
}
