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
     * 0 means not started, 1 means suspended in the first step, and 2 means suspended in the
     * second.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Both kinds run on a fresh continuation from create, never on the receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = UnitValue.INSTANCE
        val w = p1 as TaskScope?
        val m = p2 as ContinuationHandle?
        return when (kind.toInt()) {
            0 -> (create(m, w) as TaskContinuation).invokeSuspend(a)
            else -> (create(m, w) as TaskContinuation).invokeSuspend(a)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle = when (kind.toInt()) {
        0 -> TaskContinuation(owner, completion, 0)
        else -> TaskContinuation(owner, completion, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var fu: Any? = null
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        val l = owner
        when (kind.toInt()) {
            // Дождаться инициализации и подписаться на обновления
            0 -> {
                val k = label.toInt()
                val a = UnitValue.INSTANCE
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            Results.throwOnFailure(result)
                            return a
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return fu
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val m = l.initializer
                    // label is set before each suspending call, so a resume continues after that
                    // call.
                    label = 1
                    val o2 = (m.task as PendingTask).await(this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }
                // Updates are collected only after the initializer task finished.
                val oo = FlowOperators.buffer(l.coordinator().updates, -1)
                val collector = TaggedCollector(l, 4)
                label = 2
                if (oo.runSuspend(collector, this) === suspended) {
                    return suspended
                }
                fu = a
                return fu
            }
            // Прочитать состояние, превращая сбой инициализации в ReadFailure
            else -> {
                val cache = l.cache
                val k = label.toInt()
                var failure: Throwable? = null
                if (k != 0) {
                    if (k != 1) {
                        if (k == 2) {
                            Results.throwOnFailure(result)
                            return result as StoreState
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return fu
                    }
                    try {
                        Results.throwOnFailure(result)
                    } catch (th: Throwable) {
                        // An initialization failure, whether thrown at once or delivered on
                        // resume, becomes a ReadFailure instead of propagating.
                        failure = th
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A final state is returned without initializing.
                    if (cache.currentState() is FinalState) {
                        return cache.currentState()
                    }
                    try {
                        label = 1
                        if (l.initialize(this) === suspended) {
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
                val o = l.readState(false, this)
                if (o === suspended) {
                    return suspended
                }
                fu = o as StoreState
                return fu
            }
        }
    }
}
