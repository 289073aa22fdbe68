/*
 * A no-argument callback that either runs the given composable content inside a restart group, or,
 * when content is null, skips the reader's current group. With no pending invalidations the skip
 * is direct; otherwise the group is entered and its invalidated scopes are recomposed up to its
 * end. Each path returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecomposeTask extends Lambda implements Function0 {
   public final Function2<Composer, Integer, Unit> content;
   public final ComposerImpl composer;
   public final Object key;
   
   public RecomposeTask(ComposableLambda2 content, ComposerImpl composer, Object key){
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.content = content;
      this.composer = composer;
      this.key = key;
   }
   
   @Override
   public final Object invoke(){
      ComposerImpl composer = this.composer;
      Function2<Composer, Integer, Unit> content = this.content;
      if(content != null){
         composer.startRestartGroup(200, ComposableSingletonsLambda.invocation);
         // Confirms the content accepts two arguments before it is called with the composer and an
         // int.
         ComposableSingletons.checkFunctionArity(2, content);
         content.invoke(composer, 1);
         composer.end(false);
      }else if(composer.invalidations.isEmpty()){
         // skipGroup's returned count is added, so the composer's node count still covers the
         // skipped group.
         composer.groupNodeCount = composer.reader.skipGroup() + composer.groupNodeCount;
      }else{
         // Skip the current group while recomposing the invalidated scopes inside it.
         CoroutineStarter reader = composer.reader;
         int groupKey = reader.getGroupKey();
         int current = reader.currentGroup;
         int end = reader.currentEnd;
         int[] groups = reader.groups;
         Object objectKey;
         // Only read an object key while the reader is inside the parent's range; at the end there
         // is no group to read.
         if(current < end) {
            objectKey = reader.objectKey(groups, current);
         } else {
            objectKey = null;
         }
         Object aux = reader.getGroupAux();

         // Entering and exiting use the same key, group key and aux values, so the compound key is
         // restored after the group.
         composer.updateCompoundKeyOnEnter(objectKey, groupKey, aux);
         composer.startReaderGroup(null, Strings.isNode(groups, reader.currentGroup));
         composer.recomposeToGroupEnd();
         // Closes the reader group opened by startReaderGroup once recomposition has reached its
         // end.
         reader.endGroup();
         composer.updateCompoundKeyOnExit(objectKey, groupKey, aux);
      }
      return Unit.INSTANCE;
   }
}
