package app.mvp.viewstate;

import app.mvp.viewstate.strategy.StateStrategy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorded commands of one presenter, in replay order. A dispatch passes its command to add
 * twice, before and after forwarding it to the views, so add also tracks which dispatches are
 * running.
 */
public class ViewCommandQueue {
    public final List<ViewCommand> commands = new ArrayList<>();
    private final Map<Class<? extends StateStrategy>, StateStrategy> strategies = new HashMap<>();
    // Commands whose dispatch has begun and not yet ended, innermost last.
    final Deque<ViewCommand> dispatching = new ArrayDeque<>();

    // Returns the command's strategy: the first call for a command opens its dispatch, the second
    // closes it.
    public StateStrategy add(ViewCommand command) {
        // Compared by identity: only the same command object closes a dispatch, and any other
        // command opens a nested one.
        if (dispatching.peekLast() == command) {
            dispatching.pollLast();
        } else {
            dispatching.addLast(command);
        }
        return strategy(command);
    }

    // One instance per strategy class, made on first use.
    StateStrategy strategy(ViewCommand command) {
        // One instance serves every command of that strategy type, so strategies must hold no
        // per-command state.
        return strategies.computeIfAbsent(command.strategyType, type -> {
            try {
                return type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // A strategy without a usable no-argument constructor fails here, on first use.
                throw new IllegalStateException(e);
            }
        });
    }
}
