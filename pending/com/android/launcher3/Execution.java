/*
 * Immutable value holding one report's execution details: a thread list, exception, app exit info,
 * signal and binary image list. The five-argument constructor sets them once, and the overriding
 * getters expose them. equals and hashCode both read the values through those getters, in the same
 * order. As a result, an Execution can equal any Report whose five getters return equal values.
 */
package com.android.launcher3;

import com.android.launcher3.CrashReport.AppExitInfo;
import com.android.launcher3.CrashReport.Session.Event.Application.Report;
import java.lang.management.ThreadInfo;

public final class Execution
  extends Report
{
  public final ReportList<ThreadInfo> threads;
  
  public final ExceptionInfo exception;
  
  public final AppExitInfo appExitInfo;
  
  public final SignalInfo signal;
  
  public final ReportList<BinaryImage> binaries;
  
  public Execution() {
    throw null;
  }
  
  public Execution(ReportList threads, ExceptionInfo exception, AppExitInfo appExitInfo, SignalInfo signal, ReportList binaries) {
    this.threads = threads;
    this.exception = exception;
    this.appExitInfo = appExitInfo;
    this.signal = signal;
    this.binaries = binaries;
  }
  
  @Override
  public final ReportList<ThreadInfo> getThreads() {
    return this.threads;
  }
  
  @Override
  public final ExceptionInfo getException() {
    return this.exception;
  }
  
  @Override
  public final AppExitInfo getAppExitInfo() {
    return this.appExitInfo;
  }
  
  @Override
  public final SignalInfo getSignal() {
    return this.signal;
  }
  
  @Override
  public final ReportList<BinaryImage> getBinaries() {
    return this.binaries;
  }
  
  @Override
  public final String toString() {
    return "Execution{threads=" + getThreads() + ", exception=" + getException() + ", appExitInfo=" + getAppExitInfo() + ", signal=" + getSignal() + ", binaries=" + getBinaries() + "}";
  }
  
  @Override
  public final int hashCode() {
    // Starts at 1. For each value in getter order, h is multiplied by 1000003 and that value's
    // hash is XORed in. Threads, exception and exit info add 0 when null. For example, with null
    // threads the first step leaves h at 1000003. Reordering the steps changes every hash.
    int h = 1;
    h *= 1000003;
    h ^= (getThreads() == null) ? 0 : getThreads().hashCode();
    h *= 1000003;
    h ^= (getException() == null) ? 0 : getException().hashCode();
    h *= 1000003;
    h ^= (getAppExitInfo() == null) ? 0 : getAppExitInfo().hashCode();
    h *= 1000003;
    h ^= getSignal().hashCode();
    h *= 1000003;
    h ^= getBinaries().hashCode();
    return h;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true; 
    // Any Report is accepted, not only Execution. Values are compared in the same order as
    // hashCode, and threads, exception and exit info match when both sides are null.
    if (!(o instanceof Report)) return false;
    Report other = (Report)o;
    return ((getThreads() == null) ? 
      (other.getThreads() == null) : 
      getThreads().equals(other.getThreads())) && ((
      getException() == null) ? 
      (other.getException() == null) : 
      getException().equals(other.getException())) && ((
      getAppExitInfo() == null) ? 
      (other.getAppExitInfo() == null) : 
      getAppExitInfo().equals(other.getAppExitInfo())) && 
      getSignal().equals(other.getSignal()) && 
      getBinaries().equals(other.getBinaries());
  }
}
