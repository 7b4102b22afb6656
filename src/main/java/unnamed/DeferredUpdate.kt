/*
 * Waits until the host is ready, then sends the host's pending text and span to its session under
 * a timeout, and finally marks the host updated. Label 0 starts the readiness wait, label 1
 * resumes after that wait, and label 2 resumes after the timed call and only sets updated.
 */
package unnamed

class DeferredUpdate(val owner: UpdateHost, completion: Resumable?) :
    CoroutineLambda(1, completion),
    Invokable1 {
    var label = 0

    override fun invoke(p1: Any?): Any? {
        return DeferredUpdate(owner, p1 as Resumable?).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val host = owner
        when (label) {
            0 -> { CoroutineUtils.throwOnFailure(result); label = 1; if (host.awaitReady(this) == suspended) return suspended }
            1 -> CoroutineUtils.throwOnFailure(result)
            2 -> { CoroutineUtils.throwOnFailure(result); host.updated = true; return UnitValue.INSTANCE }
            else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        val entry = UpdateHost.pendingEntry(host)
        if (entry != null) {
            val text = entry.first as String; val span = (entry.second as Span).value; val session = host.session
            if (session != null) {
                label = 2
                // Empty text or an empty span skips the timed call. Label is already 2, but
                // nothing suspends, so control falls through to setting updated below.
                val outcome: Any? = if (text.isEmpty() || Span.isEmpty(span)) UnitValue.INSTANCE
                else ContextRunner.withTimeout(session.context, Wrapper(session, Record(span, null, session, text), null, 6), this)
                val ok = if (outcome != suspended) UnitValue.INSTANCE else outcome
                if (ok == suspended) return suspended
            }
        }
        // This is also reached when there is no pending entry or no session, so every path that
        // does not suspend sets updated before returning.
        host.updated = true
        return UnitValue.INSTANCE
    }
}
