/*
 * Holds a selector and three values and, when run, casts the target and payload to the types the
 * chosen branch expects and acts on them with the integer argument. Kinds 0 and 1 pass the
 * argument and payload to a method on the target. Kind 2 prepares the launcher's drag layer and
 * schedules the payload runnable, kind 3 finishes a state change with optional event logging, and
 * every other kind reports a component change. If the kind does not match the runtime types of
 * target or payload, run fails with ClassCastException; construction does not check this.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.os.SystemClock;
import com.google.android.datatransport.cct.internal.LogEvent;

// Runs one of several deferred actions, selected by kind.
public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; values 0 to 3 have their own cases and any other value falls to
     * the component-change branch.
     */
    public final int kind;
    public final Object target;
    public final int argument;
    public final Object payload;

    public DispatchRunnable2(Object target, int argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * Sets the same four fields as the other constructor; only the parameter order differs, so
     * both build identical objects from the same values.
     */
    public DispatchRunnable2(Object target, Object payload, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((androidx.profileinstaller.VUqUg8Te8EAnv2ZAjV) target).kOt6Xg7VPcbFP5AbPo27g9HMW
                        .K1gWKtORjJlXJGxBk(argument, payload);
                return;
            }
            case 1: {
                ((androidx.profileinstaller.ce6pgcD4MT.ir2BFSTTti3rD64kvlSMhDiJBMsz) target)
                        .K1gWKtORjJlXJGxBk(argument, payload);
                return;
            }
            case 2: {
                Launcher launcher = (Launcher) target;
                Runnable runnable = (Runnable) payload;
                // Without a drag layer the whole step is skipped, including posting the payload
                // runnable, so that runnable is never run from here.
                if (launcher.dragLayer != null) {
                    LauncherStateHelper.setState(launcher, false, 1919);
                    launcher.clearPending();
                    launcher.dragLayer.setVisibilityFlag(argument);
                    // The payload runs 500 ms later, after the state change, the pending clear and
                    // the visibility flag have been applied.
                    launcher.dragLayer.postDelayed(runnable, 500L);
                }
                return;
            }
            case 3: {
                StateController stateController = (StateController) target;
                InteractionType interaction = (InteractionType) payload;
                RunningAnimation runningAnimation = stateController.runningAnimation;
                // An in-flight animation is ended before the reset so it cannot keep running
                // against the new state.
                if (runningAnimation != null) {
                    runningAnimation.animator.end();
                    stateController.runningAnimation = null;
                }
                stateController.resetState();
                // Read after resetState, so the comparison below sees the post-reset interaction;
                // an event is logged only when the requested interaction differs from it.
                InteractionType currentInteraction = stateController.currentInteraction;
                Launcher launcher = stateController.launcher;
                if (interaction != currentInteraction) {
                    UiEventLogger logger = launcher.getEventLogger();
                    // Direction is 1 when moving from a larger position to a smaller one and 2
                    // otherwise; from 300 to 100 gives 1, while equal positions give 2.
                    int direction = stateController.fromCoord.position > stateController.toCoord.position ? 1 : 2;
                    int containerType = stateController.containerType;
                    int fromType = stateController.currentInteraction.type;
                    int toType = interaction.type;
                    int parentId = launcher.dragLayer.parentId;
                    CutInfo cut = ProtoBuilder.buildCut(argument);
                    ItemLayoutProto[] items = new ItemLayoutProto[2];
                    // Container type 9 is logged as a container item that carries 9 in its flags;
                    // any other type becomes an item of that type directly.
                    if (containerType == 9) {
                        ItemLayoutProto item = ProtoBuilder.createContainerItem(1);
                        item.flags = containerType;
                        items[0] = item;
                        items[1] = ProtoBuilder.createItem(fromType);
                    } else {
                        items[0] = ProtoBuilder.createItem(containerType);
                        items[1] = ProtoBuilder.createItem(fromType);
                    }
                    LogEvent event = ProtoBuilder.buildContainer(cut, items);
                    event.targets = new ItemLayoutProto[1];
                    event.targets[0] = ProtoBuilder.createItem(toType);
                    CutInfo cutInfo = event.info;
                    cutInfo.direction = direction;
                    cutInfo.fromWorkspace = true;
                    event.items[0].parentId = parentId;
                    logger.log(event);
                    logger.lastLogTime = SystemClock.uptimeMillis();
                }
                // Runs whether or not an event was logged, so the state machine always moves to
                // the requested interaction.
                launcher.stateMachine.setState(interaction, false);
                return;
            }
            default: {
                // Any kind outside 0 to 3 lands here, so target must be a ComponentHost and
                // payload a ComponentName.
                ComponentHost controller = (ComponentHost) target;
                ComponentName name = (ComponentName) payload;
                name.getClassName();
                controller.onComponentChanged(argument, name);
                return;
            }
        }
    }
}
