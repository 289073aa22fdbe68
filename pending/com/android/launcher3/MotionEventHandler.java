package com.android.launcher3;

import android.view.MotionEvent;

public final class MotionEventHandler extends BaseStateHandler {
   
   public MotionEvent lastMotionEvent;
   
   public MotionEventHandler(Launcher launcher){
      super(launcher);
   }
   
   @Override
   public final InteractionType transformState(InteractionType state, boolean active){
      InteractionType idle = InteractionType.IDLE;
      if(state == idle && active){
         return InteractionType.ACTIVE;
      }else if(state == InteractionType.ACTIVE && !active){
         return idle;
      }else{
         return state;
      }
   }
}
