/*
 * Packs many unrelated deferred actions into one Runnable: the caseId fixed at construction picks
 * one branch of run, and target is cast to the type that branch expects. The two largest branches
 * are these. The first starts a delegated WorkManager worker once its constraints are checked, and
 * ends by setting the worker's future to Failure or Retry or by handing off to the delegate's own
 * future. The second diffs the current Compose semantics tree against the snapshots kept from the
 * previous pass, sends accessibility events for each difference, and then replaces those
 * snapshots. The other branches each make one call or flag update on their target, and instances
 * hold no state beyond caseId and target.
 */
package com.android.launcher3

import android.util.Log
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.android.launcher3.appprediction.PredictionRowView
import projekt.launcher.utils.clock.ClockHelper
import projekt.launcher.views.OffsetImageView

/**
 * caseId and target must agree: each branch casts target unchecked, so a mismatched pair fails
 * with ClassCastException when run is called, not at construction, and any caseId outside 0 to 12
 * falls to the OffsetImageView branch.
 */
class DispatchRunnable(
    val caseId: Int,
    val target: Any,
) : Runnable {

    /**
     * Decides the outcome of a ConstraintTrackingWorker by resolving its delegate. A missing class
     * name, a null delegate or a missing work spec gives Failure, and unmet constraints give
     * Retry. A startWork that throws gives Retry or Failure depending on worker.ZnW4p2zj7I5. On
     * the hand-off path no result is set here, because the listener added to the delegate's future
     * finishes the work. If the future already holds a cancellation, nothing at all is done.
     */
    private fun startDelegatedWork() {
        val worker = target as ConstraintTrackingWorker
        // Skips creating a delegate for work whose future already holds a cancellation.
        if (worker.future.value !is AbstractWorkFuture.Cancellation) {
            // The delegate's class name is read from the worker's input under the
            // ARGUMENT_CLASS_NAME key, and a null or non-String value becomes null through as?.
            val className = worker.GnzgGM5JLNVml.kOt6Xg7VPcbFP5AbPo27g9HMW.K1gWKtORjJlXJGxBk
                .get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
            val logger = WorkLogger.get()
            // Null and empty names are treated alike: this path logs an error and drops to the
            // Failure at the end of the method.
            if (className.isNullOrEmpty()) {
                logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
            } else {
                // The delegate is built from the class name plus two fields of the worker, and the
                // result may be null.
                val createdWorker = worker.GnzgGM5JLNVml.GSALSUhjc2jzuuGTly.K1gWKtORjJlXJGxBk(
                    worker.bJEzTVCmDSTco3UXDqV,
                    className,
                    worker.fNmbHlFaDHdC
                )
                // Stored before the null check, so a failed creation leaves delegate null on the
                // worker.
                worker.delegate = createdWorker
                if (createdWorker == null) {
                    logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                } else {
                    val workManager = WorkManagerInstance.getInstance(worker.bJEzTVCmDSTco3UXDqV)
                    val workSpecDao = workManager.database.workSpecDao()
                    // The spec is looked up by the string form of GnzgGM5JLNVml.K1gWKtORjJlXJGxBk,
                    // and if no row is found the method falls through to Failure.
                    val workSpec = workSpecDao.getWorkSpec(worker.GnzgGM5JLNVml.K1gWKtORjJlXJGxBk.toString())
                    if (workSpec != null) {
                        // A fresh tracker holds only this one spec with the worker as callback, so
                        // areAllConstraintsMet below reflects this work alone at this moment.
                        val tracker = ConstraintsTracker(workManager.trackers, worker)
                        tracker.replace(listOf(workSpec))
                        if (tracker.areAllConstraintsMet(worker.GnzgGM5JLNVml.K1gWKtORjJlXJGxBk.toString())) {
                            logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                            try {
                                // delegate is non-null here because the null case was handled
                                // above. The listener MergedRunnable(worker, 2, innerFuture) runs
                                // on the executor from GnzgGM5JLNVml.EF43Gd09BGK when the inner
                                // future completes, and the return skips the Retry below.
                                val innerFuture = worker.delegate!!.startWork()
                                innerFuture.addListener(
                                    MergedRunnable(worker, 2, innerFuture),
                                    worker.GnzgGM5JLNVml.EF43Gd09BGK
                                )
                                return
                            } catch (e: Throwable) {
                                val tag = ConstraintTrackingLog.TAG
                                val message = StringConcat.concat(
                                    "Delegated worker ", className,
                                    " threw exception in startWork."
                                )
                                // The stack trace goes to Log.d only when the logcat logger's
                                // minLevel is 3 or lower; the debug messages elsewhere go through
                                // logger itself.
                                if ((logger as WorkLogger.LogcatLogger).minLevel <= 3) {
                                    Log.d(tag, message, e)
                                }
                                // Holding worker.xVuYrJ7ucNM makes reading ZnW4p2zj7I5 and setting
                                // the future one step for any code locking the same object; with
                                // the flag set, the exception becomes Retry rather than Failure.
                                synchronized(worker.xVuYrJ7ucNM) {
                                    if (worker.ZnW4p2zj7I5) {
                                        logger.debug(tag, "Constraints were unmet, Retrying.")
                                        worker.future.set(ListenableWorker.Result.Retry())
                                    } else {
                                        worker.future.set(ListenableWorker.Result.Failure())
                                    }
                                    return
                                }
                            }
                        }
                        // Reached only when constraints are unmet, because every path through the
                        // try block returns.
                        logger.debug(
                            ConstraintTrackingLog.TAG,
                            "Constraints not met for delegate $className. Requesting retry."
                        )
                        worker.future.set(ListenableWorker.Result.Retry())
                        return
                    }
                }
            }
            // Shared Failure exit for an empty class name, a null delegate and a missing work
            // spec.
            worker.future.set(ListenableWorker.Result.Failure())
        }
    }

    override fun run() {
        when (caseId) {
            0 -> {
                (target as androidx.biometric.HHmfVVUBJ1).UIUwuB2CQAmKSawGYhW9h7LNqa.st8DolmHjPhcug7fgotmC = false
            }
            // Semantics diff pass. Structure-change events go out against the old root first, then
            // per-node property diffs run against previousSemanticsNodes, then pane disappear and
            // appear events. Only after all that are the snapshots and previousSemanticsRoot
            // replaced, so every comparison in this pass sees the tree from the previous pass.
            1 -> {
                val accessibilityDelegate = target as ComposeAccessibilityDelegate
                val view = accessibilityDelegate.view
                view.K1gWKtORjJlXJGxBk(true)
                val semanticsOwner = view.p2ywxokfdAjBe8ebejm93WIkcs
                accessibilityDelegate.sendSemanticsStructureChangeEvents(
                    semanticsOwner.rootNode(),
                    accessibilityDelegate.previousSemanticsRoot
                )
                val newSemanticsNodes = accessibilityDelegate.currentSemanticsNodes()
                val scopes = accessibilityDelegate.scrollObservationScopes
                // Scopes are copied and cleared so this pass rebuilds the list: a node keeps a
                // scroll observation only if a scroll-range property is seen again below, and the
                // old object is reused when found by id.
                val oldScopes = ArrayList(scopes)
                scopes.clear()
                val previousNodes = accessibilityDelegate.previousSemanticsNodes
                for (key in newSemanticsNodes.keys) {
                    val id = key.toInt()
                    // Only nodes present both now and in the previous snapshots are compared; a
                    // node new in this pass has no snapshot and is skipped here.
                    val snapshot = previousNodes[id] as ComposeAccessibilityDelegate.NodeSnapshot? ?: continue
                    // The !! holds because id comes from newSemanticsNodes' own keys.
                    val newNode = newSemanticsNodes[id]?.semanticsNode!!
                    val newConfig = newNode.unmergedConfig
                    val oldConfig = snapshot.config
                    // Collects changes that have no dedicated event, which become at most one
                    // generic 2048/0 event for the node after the property loop.
                    var propertyChanged = false
                    val properties = newConfig.iterator()
                    while (properties.hasNext()) {
                        val entry = properties.next() as Map.Entry<*, *>

                        // A scroll range that shows up for the first time always counts as changed
                        val addedScope: Boolean
                        if (entry.key == SemanticsKeys.horizontalScrollAxisRange ||
                            entry.key == SemanticsKeys.verticalScrollAxisRange
                        ) {
                            var scope = SemanticsHelpers.findById(id, oldScopes)
                            if (scope != null) {
                                addedScope = false
                            } else {
                                scope = ScrollObservation(id, scopes)
                                addedScope = true
                            }
                            // A reused scope is also added back, so after the loop scopes holds
                            // only nodes that still expose a scroll range.
                            scopes.add(scope)
                        } else {
                            addedScope = false
                        }

                        // The old value comes from getOrNull, so a key absent before, read as
                        // null, with a non-null new value counts as changed.
                        if (!addedScope && entry.value == SemanticsConfigs.getOrNull(oldConfig, entry.key as SemanticsKey<*>)) {
                            continue
                        }
                        val changedKey = entry.key as SemanticsKey<*>
                        if (changedKey == SemanticsKeys.paneTitle) {
                            val paneTitle = entry.value as String
                            // Only a title change on a pane that already had one is sent here,
                            // with flag 8; a title that just appeared is announced by the appear
                            // pass after this loop.
                            if (oldConfig.contains(SemanticsKeys.paneTitle)) {
                                accessibilityDelegate.sendPaneChangeEvents(paneTitle, id, 8)
                            }
                            continue
                        }
                        val virtualViewId: Int
                        val changeType: Int
                        if (changedKey == SemanticsKeys.toggleableState ||
                            changedKey == SemanticsKeys.stateDescription ||
                            changedKey == SemanticsKeys.progressBarRange
                        ) {
                            // This branch sends 2048 with flag 64 and then reaches the shared send
                            // after the chain, so the node gets two events, first 64 and then 0.
                            accessibilityDelegate.sendEventForVirtualView(
                                accessibilityDelegate.toVirtualViewId(id), 2048, 64
                            )
                            virtualViewId = accessibilityDelegate.toVirtualViewId(id)
                            changeType = 0
                        } else if (changedKey == SemanticsKeys.selected) {
                            val role = SemanticsConfigs.getOrNull(newNode.config(), SemanticsKeys.role)
                            // A node with role value 4 that becomes selected gets one type 4 event
                            // in place of content-change events. Its description and text come
                            // from a merged copy of the node, with each list joined into one
                            // string. With role 4 but not selected, only the shared 2048/0 is
                            // sent, and for other roles the 64-then-0 pair as above.
                            if (role != null && role.value == 4) {
                                if (SemanticsConfigs.getOrNull(newNode.config(), SemanticsKeys.selected) == true) {
                                    val event = accessibilityDelegate.createEvent(
                                        accessibilityDelegate.toVirtualViewId(id), 4
                                    )
                                    val mergedNode = SemanticsTreeNode(newNode.outerNode, true)
                                    val contentDescriptions = SemanticsConfigs.getOrNull(
                                        mergedNode.config(),
                                        SemanticsKeys.contentDescription
                                    )
                                    val description =
                                        if (contentDescriptions != null) TextJoin.join(contentDescriptions) else null
                                    val texts = SemanticsConfigs.getOrNull(
                                        mergedNode.config(),
                                        SemanticsKeys.text
                                    )
                                    val text =
                                        if (texts != null) TextJoin.join(texts) else null
                                    if (description != null) {
                                        event.contentDescription = description
                                    }
                                    if (text != null) {
                                        event.text.add(text)
                                    }
                                    accessibilityDelegate.sendEvent(event)
                                    continue
                                }
                                virtualViewId = accessibilityDelegate.toVirtualViewId(id)
                                changeType = 0
                            } else {
                                accessibilityDelegate.sendEventForVirtualView(
                                    accessibilityDelegate.toVirtualViewId(id), 2048, 64
                                )
                                virtualViewId = accessibilityDelegate.toVirtualViewId(id)
                                changeType = 0
                            }
                        } else if (changedKey == SemanticsKeys.contentDescription) {
                            // A description change carries the new list of strings with flag 4 and
                            // skips the shared send.
                            val descriptionViewId = accessibilityDelegate.toVirtualViewId(id)
                            accessibilityDelegate.sendEventForVirtualView(
                                descriptionViewId, 2048, 4, entry.value as List<String>
                            )
                            continue
                        } else if (changedKey == SemanticsKeys.editableText) {
                            // Text fields get a precise text-change event, while other nodes with
                            // editable text get 2048 with flag 2 through the shared send.
                            if (SemanticsHelpers.isTextField(newNode)) {
                                val oldText: CharSequence =
                                    ComposeAccessibilityDelegate.getTextForTextField(oldConfig) ?: ""
                                val newText: CharSequence =
                                    ComposeAccessibilityDelegate.getTextForTextField(newConfig) ?: ""
                                val oldLength = oldText.length
                                val newLength = newText.length
                                val commonLength = if (oldLength > newLength) newLength else oldLength
                                // Length of the unchanged prefix and suffix
                                var prefix = 0
                                while (prefix < commonLength && oldText[prefix] == newText[prefix]) {
                                    prefix++
                                }
                                var suffix = 0
                                while (suffix < commonLength - prefix &&
                                    oldText[oldLength - 1 - suffix] == newText[newLength - 1 - suffix]
                                ) {
                                    suffix++
                                }
                                // The suffix scan is capped at commonLength minus prefix so the
                                // two runs never overlap. Example: cat to cart gives commonLength
                                // 3, prefix 2 and suffix 1, so fromIndex 2, removedCount 0 and
                                // addedCount 1. Another example: abc to an empty string gives
                                // prefix 0, suffix 0, removedCount 3 and addedCount 0.
                                val removedCount = oldLength - suffix - prefix
                                val addedCount = newLength - suffix - prefix
                                val event = accessibilityDelegate.createEvent(
                                    accessibilityDelegate.toVirtualViewId(id), 16
                                )
                                event.fromIndex = prefix
                                event.removedCount = removedCount
                                event.addedCount = addedCount
                                event.beforeText = oldText
                                // beforeText keeps the whole old text, while the event text gets
                                // the trimmed new text.
                                event.text.add(ComposeAccessibilityDelegate.trimText(newText))
                                accessibilityDelegate.sendEvent(event)
                                continue
                            }
                            virtualViewId = accessibilityDelegate.toVirtualViewId(id)
                            changeType = 2
                        } else {
                            val nodeId = newNode.id
                            if (changedKey == SemanticsKeys.textSelectionRange) {
                                // Stays empty when the field has no text, so a length of 0 is
                                // reported.
                                var selectionText = ""
                                val fieldText = ComposeAccessibilityDelegate.getTextForTextField(newConfig)
                                if (fieldText != null) {
                                    val plainText = fieldText.text
                                    if (plainText != null) {
                                        selectionText = plainText
                                    }
                                }
                                val range = newConfig.get(SemanticsKeys.textSelectionRange)
                                val selectionViewId = accessibilityDelegate.toVirtualViewId(id)
                                // The range is packed in a Long: the high 32 bits are passed as
                                // the start, and TextSpan.endOf(packed) as the end.
                                val packed = range.packedValue
                                accessibilityDelegate.sendEvent(
                                    accessibilityDelegate.createTextSelectionChangedEvent(
                                        selectionViewId,
                                        (packed shr 32).toInt(),
                                        TextSpan.endOf(packed),
                                        selectionText.length,
                                        ComposeAccessibilityDelegate.trimText(selectionText) as String?
                                    )
                                )
                                // After the selection event, sendPendingTraversalEvent is called
                                // with newNode.id and the property is done.
                                accessibilityDelegate.sendPendingTraversalEvent(nodeId)
                                continue
                            }
                            if (changedKey == SemanticsKeys.horizontalScrollAxisRange ||
                                changedKey == SemanticsKeys.verticalScrollAxisRange
                            ) {
                                accessibilityDelegate.notifySubtreeStateChanged(newNode.layoutNode)
                                // The !! holds because a scope for this id was added to scopes
                                // earlier in this same iteration, when the same scroll keys
                                // matched.
                                val scope = SemanticsHelpers.findById(id, scopes)!!
                                scope.horizontalRange = SemanticsConfigs.getOrNull(
                                    newConfig,
                                    SemanticsKeys.horizontalScrollAxisRange
                                )
                                scope.verticalRange = SemanticsConfigs.getOrNull(
                                    newConfig,
                                    SemanticsKeys.verticalScrollAxisRange
                                )
                                // Both ranges are re-read from the new config, and observation is
                                // registered only when isValid returns true.
                                if (!scope.isValid()) {
                                    continue
                                }
                                val snapshotObserver = accessibilityDelegate.view.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo
                                val task = ScrollChangeTask(accessibilityDelegate, scope)
                                // Registers ScrollChangeTask with the view's snapshot observer,
                                // keyed by scope and using scrollChangeHandler; no content-change
                                // event is sent here.
                                snapshotObserver.observeReads(scope, accessibilityDelegate.scrollChangeHandler, task)
                                continue
                            }
                            if (changedKey == SemanticsKeys.focused) {
                                // Gaining focus first sends a type 8 event; both gaining and
                                // losing focus then send 2048/0.
                                if (entry.value as Boolean) {
                                    accessibilityDelegate.sendEvent(
                                        accessibilityDelegate.createEvent(accessibilityDelegate.toVirtualViewId(nodeId), 8)
                                    )
                                }
                                accessibilityDelegate.sendEventForVirtualView(
                                    accessibilityDelegate.toVirtualViewId(nodeId), 2048, 0
                                )
                                continue
                            }
                            val customActionsKey = SemanticsActionKeys.customActions
                            if (changedKey == customActionsKey) {
                                val newActions = newConfig.get(customActionsKey)
                                val oldActions = SemanticsConfigs.getOrNull(oldConfig, customActionsKey)
                                if (oldActions != null) {
                                    // Custom actions are compared only by their label sets, so
                                    // order and duplicates are ignored: Copy, Paste to Paste,
                                    // Copy, Copy counts as no change. Any label difference falls
                                    // through to the generic change flag.
                                    val newLabels = LinkedHashSet<Any?>()
                                    val newSize = newActions.size
                                    for (index in 0 until newSize) {
                                        newLabels.add((newActions[index] as CustomAction).label)
                                    }
                                    val oldLabels = LinkedHashSet<Any?>()
                                    val oldSize = oldActions.size
                                    for (index in 0 until oldSize) {
                                        oldLabels.add((oldActions[index] as CustomAction).label)
                                    }
                                    if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                        propertyChanged = false
                                        continue
                                    }
                                } else if (newActions.isEmpty()) {
                                    continue
                                }
                            } else if (entry.value is SemanticsAction) {
                                // Two actions count as the same when they are the identical
                                // object, or when the old one is a SemanticsAction with an equal
                                // label and both action functions are null or both non-null. The
                                // function bodies are not compared, and propertyChanged is
                                // assigned from this result.
                                val newAction = entry.value as SemanticsAction
                                val oldValue = SemanticsConfigs.getOrNull(oldConfig, entry.key as SemanticsKey<*>)
                                val sameAction = if (newAction !== oldValue) {
                                    if (oldValue is SemanticsAction && newAction.label == oldValue.label) {
                                        val oldFunction = oldValue.action
                                        val newFunction = newAction.action
                                        (newFunction != null || oldFunction == null) &&
                                            (newFunction == null || oldFunction != null)
                                    } else {
                                        false
                                    }
                                } else {
                                    true
                                }
                                propertyChanged = !sameAction
                                continue
                            }
                            // Any other changed key only marks the node for the generic event
                            // after the loop.
                            propertyChanged = true
                            continue
                        }
                        // Shared send for the branches that set virtualViewId and changeType
                        // instead of continuing.
                        accessibilityDelegate.sendEventForVirtualView(virtualViewId, 2048, changeType)
                    }

                    // A property that was removed also counts as a change
                    if (!propertyChanged) {
                        // Scanned only while no change has been found; one old key missing from
                        // the new config is enough.
                        val oldProperties = oldConfig.iterator()
                        while (oldProperties.hasNext()) {
                            val oldEntry = oldProperties.next() as Map.Entry<*, *>
                            if (!newNode.config().contains(oldEntry.key as SemanticsKey<*>)) {
                                propertyChanged = true
                                break
                            }
                        }
                    }
                    if (propertyChanged) {
                        accessibilityDelegate.sendEventForVirtualView(
                            accessibilityDelegate.toVirtualViewId(id), 2048, 0
                        )
                    }
                }
                // Disappear pass: a displayed pane stays while its current node still has a pane
                // title. Otherwise it leaves paneDisplayed and flag 32 is sent with the title from
                // the old snapshot, which is null when no snapshot exists.
                val paneDisplayed = accessibilityDelegate.paneDisplayed
                val paneIds = paneDisplayed.ElementIterator()
                while (paneIds.hasNext()) {
                    val paneId = paneIds.next() as Int
                    val paneNode = accessibilityDelegate.currentSemanticsNodes()[paneId]?.semanticsNode
                    if (paneNode != null && paneNode.config().contains(SemanticsKeys.paneTitle)) {
                        continue
                    }
                    paneDisplayed.remove(paneId)
                    val oldSnapshot = previousNodes[paneId] as ComposeAccessibilityDelegate.NodeSnapshot?
                    val oldConfig = oldSnapshot?.config
                    val paneTitle =
                        if (oldConfig != null) SemanticsConfigs.getOrNull(oldConfig, SemanticsKeys.paneTitle) else null
                    accessibilityDelegate.sendPaneChangeEvents(paneTitle, paneId, 32)
                }
                // Rebuilt from scratch, so nodes that left the tree lose their snapshots.
                previousNodes.clear()
                for (entry in accessibilityDelegate.currentSemanticsNodes().entries) {
                    val config = entry.value.semanticsNode.config()
                    val paneTitleKey = SemanticsKeys.paneTitle
                    // add returns true only for ids not already in the set, so each pane gets one
                    // appear event with flag 16 until it disappears; because of the && order, add
                    // runs only for nodes that have a title.
                    if (config.contains(paneTitleKey) && paneDisplayed.add(entry.key)) {
                        val paneId = entry.key.toInt()
                        accessibilityDelegate.sendPaneChangeEvents(
                            entry.value.semanticsNode.unmergedConfig.get(paneTitleKey),
                            paneId,
                            16
                        )
                    }
                    previousNodes.put(
                        entry.key,
                        ComposeAccessibilityDelegate.NodeSnapshot(
                            entry.value.semanticsNode,
                            accessibilityDelegate.currentSemanticsNodes()
                        )
                    )
                }
                // The root snapshot is replaced last, so the structure check at the start of the
                // next pass compares against this tree.
                accessibilityDelegate.previousSemanticsRoot = ComposeAccessibilityDelegate.NodeSnapshot(
                    semanticsOwner.rootNode(),
                    accessibilityDelegate.currentSemanticsNodes()
                )
                // Cleared only after every event and snapshot for this pass is done.
                accessibilityDelegate.checkingForSemanticsChanges = false
            }
            2 -> {
                (target as androidx.emoji2.text.FH1EHc0w4XHNsq.ce6pgcD4MT).EF43Gd09BGK()
            }
            3 -> {
                val scheduler = target as GuardedScheduler
                // Resetting scheduled and flushing pendingWork happen together under
                // scheduler.lock, so code holding the same lock sees both or neither.
                synchronized(scheduler.lock) {
                    scheduler.scheduled = false
                    scheduler.pendingWork.flush()
                }
            }
            4 -> {
                target as StubActionHost
                throw NullPointerException()
            }
            5 -> {
                target as StubTaskHost
                throw NullPointerException()
            }
            // All outcomes of this case are described at startDelegatedWork.
            6 -> startDelegatedWork()
            7 -> {
                (target as PendingAction).perform()
            }
            8 -> {
                (target as PredictionRowView).updatePredictions()
            }
            9 -> {
                val view = target as View
                val toggleView = view as ToggleableView
                // Only an active view is switched off; an inactive one is left untouched.
                if (toggleView.active) {
                    toggleView.updateActive(false)
                }
            }
            10 -> {
                CallbackDispatcher.dispatch(target as CallbackRegistry.Entry)
            }
            11 -> {
                (target as StateController).applyState(1)
                return
            }
            12 -> {
                val clockHelper = target as ClockHelper
                // Hands the clock helper to a new TaskExecutor, wrapped in IndexedRunnable with
                // index 8.
                TaskExecutor().execute(IndexedRunnable(8, clockHelper))
            }
            else -> {
                // Default for every caseId not listed above, negative values included.
                OffsetImageView.applyOffset(target as OffsetImageView)
            }
        }
    }

}
