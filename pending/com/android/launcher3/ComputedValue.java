/*
 * A zero-argument function that, when invoked, runs the request's search filter on the resolver
 * instance's key, using the certificates the provider returns at that moment. Nothing is fetched
 * when the function is created.
 */
package com.android.launcher3;

import java.security.cert.Certificate;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.lang.module.Resolver;

public final class ComputedValue extends Lambda implements Function0 {
  public ComputedValue(
      SearchRequest request, CertificateProvider certificates, Resolver value) {
    super(0);
    source = request;
    this.certificates = certificates;
    transform = value;
  }

  @Override
  public final Object invoke() {
    SearchFilter searchFilter = source.filter;
    // The filter is checked for null before the search.
    KotlinIntrinsics.checkNotNull(searchFilter);
    List<Certificate> list = certificates.getCertificates();
    return searchFilter.search(this.transform.instance.key, list);
  }

  public final SearchRequest source;
  public final CertificateProvider certificates;
  public final Resolver transform;
}
