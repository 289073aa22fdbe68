/*
 * Switches state on the active flag: NORMAL with active becomes ALL_APPS, ALL_APPS without active
 * returns to NORMAL, and any other state is returned unchanged.
 */
package com.android.launcher3;

import android.view.MotionEvent;

public final class MotionEventHandler extends BaseStateHandler {
   
   public MotionEvent lastMotionEvent;
   
   public MotionEventHandler(Launcher launcher){
      super(launcher);
   }
   
   @Override
   public final InteractionType transformState(InteractionType state, boolean active){
      InteractionType idle = InteractionType.NORMAL;
      if(state == idle && active){
         return InteractionType.ALL_APPS;
      }else if(state == InteractionType.ALL_APPS && !active){
         return idle;
      }else{
         return state;
      }
   }
}
