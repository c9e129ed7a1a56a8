/*
 * Creates a new PersistentStore on each invocation, for the lazy shared instance.
 */
package app.init3

object PersistentStoreFactory : () -> PersistentStore {

    override fun invoke(): PersistentStore {
        return PersistentStore()
    }

}
