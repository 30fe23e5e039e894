/*
 * Runs one of two coroutine bodies over a PersistentStore, chosen by kind. Kind 0 waits for the
 * store's initializer task and then collects the coordinator's buffered updates into a
 * TaggedCollector; kind 1 returns the cached state when it is final, otherwise initializes the
 * store and reads its state, turning an initialization failure into a ReadFailure. invoke builds a
 * fresh continuation of the same kind and runs it, and label records the step reached so a resume
 * continues after the last suspension.
 */
package unnamed

/**
 * @param owner хранилище, с которым работает тело
 * @param completion продолжение, получающее результат
 * @param kind выбор тела корутины
 */
class TaskContinuation(
    @JvmField val owner: PersistentStore,
    completion: ContinuationHandle?,
    @JvmField val kind: Byte
) : BaseSuspendLambda(2, completion), Invokable {
    /**
     * 0 before the first suspending call, 1 after it, 2 after the second; any other value fails on
     * resume.
     */
    @JvmField
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as ContinuationHandle?
        return when (kind.toInt()) {
            // Both kinds run a fresh continuation with the same owner and kind, starting at label
            // 0.
            0 -> (create(completion, scope) as TaskContinuation).invokeSuspend(unit)
            else -> (create(completion, scope) as TaskContinuation).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle = when (kind.toInt()) {
        0 -> TaskContinuation(owner, completion, 0)
        else -> TaskContinuation(owner, completion, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val store = owner
        when (kind.toInt()) {
            // Дождаться инициализации и подписаться на обновления
            0 -> {
                val step = label.toInt()
                val unit = UnitValue.INSTANCE
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            Results.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val initializer = store.initializer
                    label = 1
                    // Label is set to 1 before awaiting, so a resume after suspension goes
                    // straight to subscribing.
                    val awaited = (initializer.task as PendingTask).await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                val updates = FlowOperators.buffer(store.coordinator().updates, -1)
                val collector = TaggedCollector(store, 4)
                // At label 2 collection has finished; a resume only checks the result and returns
                // unit.
                label = 2
                if (updates.runSuspend(collector, this) === suspended) {
                    return suspended
                }
                outcome = unit
                return outcome
            }
            // Прочитать состояние, превращая сбой инициализации в ReadFailure
            else -> {
                val cache = store.cache
                val step = label.toInt()
                var failure: Throwable? = null
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            Results.throwOnFailure(result)
                            return result as StoreState
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // A failure delivered on resume after initialize is caught like a thrown one,
                    // so both end as a ReadFailure with -1.
                    try {
                        Results.throwOnFailure(result)
                    } catch (th: Throwable) {
                        failure = th
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A final cached state is returned at once, skipping initialization.
                    if (cache.currentState() is FinalState) {
                        return cache.currentState()
                    }
                    try {
                        label = 1
                        if (store.initialize(this) === suspended) {
                            return suspended
                        }
                    } catch (th: Throwable) {
                        failure = th
                    }
                }
                if (failure != null) {
                    return ReadFailure(failure, -1)
                }
                label = 2
                // At label 2 the resumed result of readState is returned as the StoreState.
                val value = store.readState(false, this)
                if (value === suspended) {
                    return suspended
                }
                outcome = value as StoreState
                return outcome
            }
        }
    }
}
