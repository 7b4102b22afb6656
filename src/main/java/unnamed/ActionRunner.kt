/*
 * Runs one suspendable emission to the owner's event sink, choosing the emitted value by kind: an
 * Event wrapping source for kinds 0 and 1, source itself for kind 2, and a Notice wrapping source
 * for any other kind. Calling invoke builds a fresh runner through create, which ignores the
 * scope, and starts it at label 0. If emit suspends, the same object is resumed later at label 1,
 * which only checks the result and finishes with Unit.
 */
package unnamed

class ActionRunner(
    val owner: Owner,
    val source: Source,
    continuation: Resumable?,
    val kind: Int,
) :
    CoroutineLambda(
        2, continuation
    ),
    Invokable2 {
    /**
     * State-machine position: 0 before the emit and 1 after it. It is set to 1 before emit is
     * called, so a resume lands on the finishing branch instead of emitting again.
     */
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? { val scope = p1 as RunScope; val continuation = p2 as Resumable?; return (create(continuation, scope) as ActionRunner).invokeSuspend(UnitValue.INSTANCE) }

    override fun create(completion: Resumable?, value: Any?): Resumable = ActionRunner(owner, source, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0, 1 -> {
                when (label) {
                    // A null eventSink ends the run with Unit and emits nothing; the same holds in
                    // the other two kinds.
                    0 -> { CoroutineUtils.throwOnFailure(result); val emitter = owner.eventSink ?: return UnitValue.INSTANCE; val event = Event(source); this.label = 1; if (emitter.emit(event, this) == suspended) return suspended }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            2 -> {
                when (label) {
                    0 -> { CoroutineUtils.throwOnFailure(result); val emitter = owner.eventSink ?: return UnitValue.INSTANCE; this.label = 1; if (emitter.emit(source, this) == suspended) return suspended }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            else -> {
                when (label) {
                    0 -> { CoroutineUtils.throwOnFailure(result); val emitter = owner.eventSink ?: return UnitValue.INSTANCE; val notice = Notice(source); this.label = 1; if (emitter.emit(notice, this) == suspended) return suspended }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
