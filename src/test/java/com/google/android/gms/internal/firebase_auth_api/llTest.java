/*
 * Round-trips an eight-field zzwt through an Android Parcel, then reads a hand-built parcel
 * holding one unknown field id and one known id. It checks that the known field is read and the
 * unknown one is skipped.
 */
package com.google.android.gms.internal.firebase_auth_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class llTest {
    /**
     * Gathers the eight fields in a fixed order, so the two objects can be compared element by
     * element.
     */
    private static Object[] fields(zzwt z) {
        return new Object[] {z.zza, z.zzb, z.zzc, z.zzd, z.zze, z.zzf, z.zzg, z.zzh};
    }

    @Test
    public void readsBackAllEightFieldsAndSkipsUnknownOnes() {
        zzwt written = new zzwt("a", 42L, true, "d", "e", "f", true, "h");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        // Rewinds to the header just written; without this the read would start at the end of the
        // parcel.
        parcel.setDataPosition(0);
        assertArrayEquals(fields(written), fields((zzwt) zzwt.CREATOR.createFromParcel(parcel)));

        parcel = Parcel.obtain();
        // The header start is kept so finishObjectHeader can write the object's length. Field 9
        // goes in first, showing that an unknown id ahead of a known one is stepped over.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeLong(parcel, 2, 7L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        // Only field id 2 lands, as 7 in the long slot. Everything else stays null or false.
        Object[] expected = {null, 7L, false, null, null, null, false, null};
        assertArrayEquals(expected, fields((zzwt) new ll().createFromParcel(parcel)));

        assertEquals(3, new ll().newArray(3).length);
    }
}
