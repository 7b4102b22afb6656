/*
 * Keeps the settings a dispatch needs. On dispatch, it runs a command list through the host's
 * processor with a leading command prepended, then passes the result to the callback. The floating
 * utilities are not a constructor argument; they are the shared default taken from CoreHelpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestDispatcher {

  public final DispatchHost host;

  public final DispatchTarget target;

  public final DispatchValue value;

  public final boolean primaryFlag;

  public final boolean secondaryFlag;

  public final DispatchState state;

  public final DispatchMapping mapping;

  public final DispatchHistory history;

  public final DispatchCombiner combiner;

  public final FloatingUtils floatingUtils;

  public final ValueCallback callback;

  public final int mode;

  public RequestDispatcher(DispatchHost host, DispatchTarget target, DispatchValue value, boolean primaryFlag, boolean secondaryFlag, DispatchState state, DispatchMapping mapping, DispatchHistory history, DispatchCombiner combiner, ValueCallback callback, int mode) {
    FloatingUtils defaultUtils = CoreHelpers.defaultFloatingUtils;
    this.host = host;
    this.target = target;
    this.value = value;
    this.primaryFlag = primaryFlag;
    this.secondaryFlag = secondaryFlag;
    this.state = state;
    this.mapping = mapping;
    this.history = history;
    this.combiner = combiner;
    this.floatingUtils = defaultUtils;
    this.callback = callback;
    this.mode = mode;
  }

  public final void dispatch(List list) {
    ValueProcessor processor = this.host.processor;
    // A new list is built so that the insert below leaves the caller's list unchanged.
    ArrayList commands = new ArrayList<>(list);
    // Index 0 puts the leading command ahead of every caller command; for example, [a, b] is
    // processed as [leading, a, b].
    commands.add(0, new LeadingCommand());
    DispatchValue result = processor.process(commands);
    this.callback.onValue(result);
  }
}
