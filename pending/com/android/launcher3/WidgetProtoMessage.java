/*
 * Holds one message with fifteen numbered fields and encodes it in a proto-style wire format
 * through CodedOutput. The constructor sets every field to its default. getSerializedSize adds up
 * the encoded size of each field that differs from its default, and writeTo writes those same
 * fields in field-number order, 1 to 15. Defaults (0, empty string, null, false) are left out of
 * both, and the items array becomes one field-6 entry for each non-null element.
 */
package com.android.launcher3;

public final class WidgetProtoMessage extends BaseMessage{
    public int type;
    
    public String url;
    
    public String description;
    
    public boolean enabled;
    
    public String name;
    
    public String title;
    
    public int version;
    
    public int order;
    
    public int flags;
    
    public boolean hidden;
    
    public ItemProtoMessage secondary;
    
    public ItemProtoMessage primaryItem;
    
    public ItemProtoMessage extra;
    
    public ItemProtoMessage detail;

    public ChildProtoMessage[] items;
    
    public WidgetProtoMessage() {
          // String fields start as "" rather than null because both serializers call equals on
          // them, and a null string field would throw NullPointerException there.
          this.type = 0;
        this.name = "";
        this.title = "";
        this.primaryItem = null;
        this.flags = 0;
        // Shared empty array, created once under the lock.
        if (ChildProtoMessage.EMPTY == null) {
            // The outer check avoids the lock once the array exists. The inner check stops two
            // threads that both saw null from each creating an array. Sharing one array is
            // harmless because a zero-length array holds no elements.
            synchronized (ProtoLock.LOCK) {
                if (ChildProtoMessage.EMPTY == null) {
                    ChildProtoMessage.EMPTY = new ChildProtoMessage[0];
                }
            }
        }
        this.items = ChildProtoMessage.EMPTY;
        this.extra = null;
        this.url = "";
        this.version = 0;
        this.order = 0;
        this.description = "";
        this.detail = null;
        this.enabled = false;
        this.secondary = null;
        this.hidden = false;
        this.cachedSize = -1;
    }

    /**
     * Each condition here must match the one in writeTo for the same field, so that the size
     * reported equals what writeTo emits.
     */
    @Override
    public final int getSerializedSize() {
        // Example: a message with only type = 3 and title = "a" adds just the field-1 and field-3
        // sizes, and every other branch is skipped; a freshly built message returns 0.
        int size = 0;
        if (this.type != 0) {
              int computeInt32Size = CodedOutput.computeInt32Size(1, this.type);
            size += computeInt32Size;
        }
        if(!this.name.equals("")) {
      int computeStringSize = CodedOutput.computeStringSize(2, this.name);
      size += computeStringSize;
    }if (!this.title.equals("")) {
      int computeStringSize = CodedOutput.computeStringSize(3, this.title);
            size += computeStringSize;
    }if (this.primaryItem != null) {
      int computeMessageSize = CodedOutput.computeMessageSize(4, this.primaryItem);
            size += computeMessageSize;
        }
        if(this.flags != 0) {
          int computeInt32Size = CodedOutput.computeInt32Size(5, this.flags);
      size += computeInt32Size;
        }
        // Null or empty items add nothing, and null elements are skipped, so items = [a, null, b]
        // counts two field-6 entries.
        if(this.items != null && (this.items.length) > 0) {
      int i = 0;
      {
        while(i < (this.items.length)) {
                ChildProtoMessage element = this.items[i];
          if (element != null) {
            int computeMessageSize = CodedOutput.computeMessageSize(6, element);
                    size += computeMessageSize;
          }
          i++;
        }
      }
    }if (this.extra != null) {
      int computeMessageSize = CodedOutput.computeMessageSize(7, this.extra);
            size += computeMessageSize;
    }if (!this.url.equals("")) {
      int computeStringSize = CodedOutput.computeStringSize(8, this.url);
      size += computeStringSize;
    }if (this.version != 0) {
      int computeInt32Size = CodedOutput.computeInt32Size(9, this.version);
      size += computeInt32Size;
    }if (this.order != 0) {
      int computeInt32Size = CodedOutput.computeInt32Size(10, this.order);
      size += computeInt32Size;
    }if (!this.description.equals("")) {
      int computeStringSize = CodedOutput.computeStringSize(11, this.description);
      size += computeStringSize;
    }if (this.detail != null) {
      int computeMessageSize = CodedOutput.computeMessageSize(12, this.detail);
            size += computeMessageSize;
        }
        if(this.enabled) {
      // Only the field number is passed, since the value is always true whenever this branch runs.
      int computeBoolSize = CodedOutput.computeBoolSize(13);
      size += computeBoolSize;
        }
        if(this.secondary != null) {
      int computeMessageSize = CodedOutput.computeMessageSize(14, this.secondary);
      size += computeMessageSize;
        }
        if(this.hidden) {
      int computeBoolSize = CodedOutput.computeBoolSize(15);
      size += computeBoolSize;
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output) throws CodedOutput.OutputException {
        // Fields are written in ascending field number and only when they are not at their
        // default, using the same tests as getSerializedSize.
        if (this.type != 0) {
          output.writeInt32(1, this.type);
        }
        if(!this.name.equals("")) {
      output.writeString(2, this.name);
    }if (!this.title.equals("")) {
      output.writeString(3, this.title);
    }if (this.primaryItem != null) {
      output.writeMessage(4, this.primaryItem);
        }
        if(this.flags != 0) {
      output.writeInt32(5, this.flags);
        }
        // Each non-null element is written as its own field-6 message, in array order.
        if(this.items != null && (this.items.length) > 0) {
      int i = 0;
      {
        while(i < (this.items.length)) {
                ChildProtoMessage element = this.items[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
          i++;
        }
      }
    }if (this.extra != null) {
      output.writeMessage(7, this.extra);
    }if (!this.url.equals("")) {
      output.writeString(8, this.url);
    }if (this.version != 0) {
      output.writeInt32(9, this.version);
    }if (this.order != 0) {
      output.writeInt32(10, this.order);
    }if (!this.description.equals("")) {
      output.writeString(11, this.description);
    }if (this.detail != null) {
      output.writeMessage(12, this.detail);
        }
        if(this.enabled) {
      output.writeBool(13, this.enabled);
        }
        if(this.secondary != null) {
      output.writeMessage(14, this.secondary);
        }
        if(this.hidden) {
      output.writeBool(15, this.hidden);
        }
    }
  
}
