/*
 * Adapts a ValueSink in one of two ways, chosen by the constructor. Kind 0 forwards values to flow
 * only after a shared FlagHolder is set. Kind 1 hands every value to FlowContexts.combine together
 * with the context, a wrapped context and a CollectorLambda. In kind 0 the flag lives in context
 * and is set the first time the fetcher's predicate answers false, so later values skip the
 * predicate entirely.
 */
package unnamed

class FilterFlow : ValueSink {
    /**
     * Selects the emit branch: 1 from the context constructor, 0 from the FlagHolder constructor.
     * The other fields hold different types per kind and are cast in emit.
     */
    val kind: Int
    val context: Any?
    val flow: Any?
    val transform: CoroutineLambda

    constructor(flow: ValueSink, context: CoroutineContext2) {
        kind = 1
        this.context = context
        this.flow = KtHelpers.wrap(context)
        this.transform = CollectorLambda(flow, null, 22)
    }

    constructor(context: FlagHolder, flow: ValueSink, transform: RemoteContentFetcher) {
        kind = 0
        this.context = context
        this.flow = flow
        this.transform = transform
    }

    override fun emit(value: Any?, continuation: Resumable): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // Drops values while the predicate holds, then forwards every value.
                val state = if (continuation is FilterState && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    continuation
                } else FilterState(this, continuation)
                var owner: FilterFlow = this
                var current = value
                val result: Any?
                when (state.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(state.result)
                        // When the flag is already set, the value is forwarded directly and
                        // resumes at label 1, which only finishes.
                        if ((context as FlagHolder).value) {
                            val target = flow as ValueSink
                            state.label = 1
                            if (target.emit(value, state) == suspended) return suspended
                            return UnitValue.INSTANCE
                        }
                        val fetcher = transform as RemoteContentFetcher
                        // owner and value are kept in the state so that label 2 can restore them
                        // after the predicate suspends.
                        state.owner = this
                        state.value = value
                        state.label = 2
                        result = fetcher.invoke(value, state)
                        if (result == suspended) return suspended
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(state.result)
                        return UnitValue.INSTANCE
                    }
                    2 -> {
                        current = state.value
                        owner = state.owner
                        CoroutineUtils.throwOnFailure(state.result)
                        result = state.result
                    }
                    3 -> {
                        CoroutineUtils.throwOnFailure(state.result)
                        return UnitValue.INSTANCE
                    }
                    else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // A true predicate drops the value. The first false sets the flag before
                // forwarding, so every later value takes the direct path.
                if (result as Boolean) return UnitValue.INSTANCE
                (owner.context as FlagHolder).value = true
                val next = owner.flow as ValueSink
                // The state fields are cleared before the final forward because label 3 does not
                // read them.
                state.owner = null; state.value = null; state.label = 3
                if (next.emit(current, state) != suspended) return UnitValue.INSTANCE
                return suspended
            }
            else -> {
                val result = FlowContexts.combine(context as CoroutineContext2, value, flow, transform as CollectorLambda, continuation)
                // Any result from combine that is not the suspension marker is replaced with Unit.
                return if (result == suspended) result else UnitValue.INSTANCE
            }
        }
    }
}
