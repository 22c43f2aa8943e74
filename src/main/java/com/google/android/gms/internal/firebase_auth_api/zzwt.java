/*
 * Holds eight fields set once in the constructor: five strings, a long and two booleans.
 * writeToParcel writes them between a SafeParcelWriter object header and its end, each under its
 * own id from 1 to 8.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The parcel that ll reads: fields one to eight, written back in the same order.
 */
public final class zzwt extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzwt> CREATOR = new ll();

    final String zza;
    final long zzb;
    final boolean zzc;
    final String zzd;
    final String zze;
    final String zzf;
    final boolean zzg;
    final String zzh;

    public zzwt(String zza, long zzb, boolean zzc, String zzd, String zze, String zzf, boolean zzg, String zzh) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader write the object's total length after the
        // fields, so every field write must come between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string writes no entry for its id instead of an explicit null.
        SafeParcelWriter.writeString(parcel, 1, zza, false);
        SafeParcelWriter.writeLong(parcel, 2, zzb);
        SafeParcelWriter.writeBoolean(parcel, 3, zzc);
        SafeParcelWriter.writeString(parcel, 4, zzd, false);
        SafeParcelWriter.writeString(parcel, 5, zze, false);
        SafeParcelWriter.writeString(parcel, 6, zzf, false);
        SafeParcelWriter.writeBoolean(parcel, 7, zzg);
        SafeParcelWriter.writeString(parcel, 8, zzh, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
