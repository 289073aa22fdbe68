/*
 * Lambda that reads the certificates from the holder's source and returns them in a new list, cast
 * to X509Certificate.
 */
package com.android.launcher3;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class CertificateListSupplier extends BaseLambda implements NoArgFunction {
	public final CertificateHolder holder;

	public CertificateListSupplier(CertificateHolder certificateHolder0) {
		super(0);
		this.holder = certificateHolder0;
	}

	@Override
	public final Object invoke() {
		CertificateSource source = this.holder.source;
		Iterable<Certificate> certificates = (Iterable)source.getCertificates();
		ArrayList arrayList0 = new ArrayList<>(ListUtils.sizeOrDefault(certificates, 10));
		for(Certificate certificate: certificates) {
			// The cast throws ClassCastException if the source yields any certificate that is not
			// an X509Certificate.
			arrayList0.add((X509Certificate)certificate);
		}
		return arrayList0;
	}
}
