package unnamed

/**
 * Takes a snapshot from [client], runs every pending listener stored in [holder] against it
 * and returns the resulting value together with its hash and the client's current count.
 */
class ListenerDispatchContinuation(
    private val client: Owner,
    private val holder: Holder,
) : suspend () -> Snapshot {

    override suspend fun invoke(): Snapshot {
        val mutex = SuspendMutex()
        val done = FlagRef()
        val result = ValueRef()
        // The snapshot is read before any listener runs, and listeners may replace it through the
        // scope.
        result.value = client.snapshot(true).value
        val scope = ListenerScope(mutex, done, result, client)
        @Suppress("UNCHECKED_CAST")
        val listeners = holder.items as List<suspend (ListenerScope) -> Any?>?
        if (listeners != null) {
            for (listener in listeners) {
                listener(scope)
            }
        }
        // Pending listeners run only once.
        holder.items = null
        // Setting done while holding the mutex orders it after any work done under the same lock.
        mutex.lock()
        try {
            done.value = true
        } finally {
            mutex.unlock(null)
        }
        val value = result.value
        // A null value hashes to 0.
        val hash = value?.hashCode() ?: 0
        return Snapshot(hash, client.counter().current(), value)
    }
}
