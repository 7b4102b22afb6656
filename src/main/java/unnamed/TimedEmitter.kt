/*
 * Runs one of three pointer-input routines on a Scope, selected by kind, and reports through arg.
 * Kind 0 takes one sample, calls arg with its position as a Timestamp and then waits in the main
 * pass. Kind 1 loops forever, calling arg with whether each initial-pass batch is non-empty. Kind
 * 2 stores a first sample in a Subject and keeps it on a pressed sample until none remain. create
 * puts the scope into result, which invokeSuspend reads at label 0 and stores again before each
 * suspension.
 */
package unnamed

class TimedEmitter(
    val arg: Any?,
    completion: Resumable?,
    val kind: Int,
) :
    TypedNode(completion), Invokable2 {
    var label = 0
    /**
     * Holds the Scope between resumes. Kind 0 clears it before its last wait because its label 2
     * branch does not read it.
     */
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope; val continuation = p2 as Resumable?
        return when (kind) {
            0 -> (create(continuation, scope) as TimedEmitter).invokeSuspend(UnitValue.INSTANCE)
            // invokeSuspend for kind 1 returns only when it suspends, so invoke returns
            // COROUTINE_SUSPENDED directly.
            1 -> {
                (create(continuation, scope) as TimedEmitter).invokeSuspend(UnitValue.INSTANCE)
                SuspendState.COROUTINE_SUSPENDED
            }
            else -> (create(continuation, scope) as TimedEmitter).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun create(completion: Resumable?, value: Any?): Resumable? = when (kind) {
        0 -> TimedEmitter(arg, completion, 0).also { it.result = value }
        1 -> TimedEmitter(arg, completion, 1).also { it.result = value }
        else -> TimedEmitter(arg, completion, 2).also { it.result = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var current = result
        return when (kind) {
            0 -> {
                val scope: Scope
                when (label) {
                    0 -> { CoroutineUtils.throwOnFailure(current); scope = this.result as Scope; this.result = scope; this.label = 1; current = Coroutines.fetch(scope, this); if (current == suspended) return suspended }
                    1 -> { scope = this.result as Scope; CoroutineUtils.throwOnFailure(current) }
                    2 -> { CoroutineUtils.throwOnFailure(current); val last = current as Sample?; last?.consume(); return unit }
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                val sample = current as Sample; sample.consume(); val c = sample.position; (arg as Invokable1).invoke(Timestamp(c)); this.result = null; this.label = 2
                current = GestureWaits.wait(scope, EventPass.Main, this); if (current == suspended) return suspended
                // A null result from the wait is allowed; a non-null sample is consumed, the same
                // as in label 2.
                val last = current as Sample?; last?.consume(); unit
            }
            1 -> {
                val scope: Scope
                when (label) {
                    0 -> { CoroutineUtils.throwOnFailure(current); scope = this.result as Scope; this.result = scope; this.label = 1; current = scope.next(EventPass.Initial, this); if (current == suspended) return suspended }
                    1 -> { scope = this.result as Scope; CoroutineUtils.throwOnFailure(current) }
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // Each pass sets label 1 before next, so a suspension resumes at label 1 and
                // re-enters this loop with the next batch. A batch returned without suspending is
                // handled in the same loop.
                do { val batch = current as Batch; (arg as Invokable1).invoke(!CoroutineUtils.isEmpty(batch)); this.result = scope; this.label = 1; current = scope.next(EventPass.Initial, this) } while (current != suspended)
                suspended
            }
            else -> {
                val subject = arg as Subject
                val scope: Scope
                when (label) {
                    0 -> { CoroutineUtils.throwOnFailure(current); scope = this.result as Scope; this.result = scope; this.label = 1; current = GestureWaits.awaitSample(scope, this, 2); if (current == suspended) return suspended }
                    1 -> { scope = this.result as Scope; CoroutineUtils.throwOnFailure(current) }
                    2 -> { scope = this.result as Scope; CoroutineUtils.throwOnFailure(current); return continueLoop(scope, subject, current) }
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // Seeds the tracked pointer id and position from the first sample before main-pass
                // batches are watched.
                val sample = current as Sample; subject.pointerId = sample.id; subject.position = sample.position; this.result = scope; this.label = 2
                current = scope.next(EventPass.Main, this); if (current == suspended) return suspended
                continueLoop(scope, subject, current)
            }
        }
    }

    // Follows the tracked pressed sample, switching to another pressed one when it is gone.
    private fun continueLoop(scope: Scope, subject: Subject, start: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var current = start
        while (true) {
            val changes = (current as Batch).changes
            val list = ArrayList<Sample>(changes.size)
            for (item in changes) { if ((item as Sample).pressed) { list.add(item) } }
            var found: Sample? = null
            for (item in list) { if (IdUtil.equal(item.id, subject.pointerId)) { found = item; break } }
            var match = found
            // Example: if the tracked id 3 is no longer pressed and the pressed list holds only id
            // 5, the subject switches to id 5 and its position.
            if (match == null) match = CollectionExtKt.first(list) as Sample?
            if (match != null) { subject.pointerId = match.id; subject.position = match.position }
            // With no pressed samples, the pointer id is reset to -1 and the routine ends.
            if (list.isEmpty()) { subject.pointerId = -1L; return UnitValue.INSTANCE }
            this.result = scope; this.label = 2
            current = scope.next(EventPass.Main, this)
            // A batch returned without suspending is processed at once in the next iteration.
            if (current != suspended) continue
            return suspended
        }
    }
}
