/*
 * Converts between the platform Person and a holder with the same fields: Api.fromPerson fills a
 * Builder from a Person and passes it to the constructor, and toPerson rebuilds a Person from the
 * holder. The Builder is a plain mutable bag whose values the constructor assigns to final fields.
 * The icon is the only field that is translated rather than passed through: fromPerson turns the
 * platform Icon into an IconCompat, and toPerson turns it back.
 */
package com.android.launcher3;

import android.app.Person;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonCompat {
    public final CharSequence name;
    public final IconCompat icon;
    public final String uri;
    public final String key;
    public final boolean isBot;
    public final boolean isImportant;

    /**
     * Reads every builder field once, so changes to the builder after construction do not reach
     * this holder.
     */
    public PersonCompat(Builder builder) {
        super();

        name = builder.name;
        icon = builder.icon;
        uri = builder.uri;
        key = builder.key;
        isBot = builder.bot;
        isImportant = builder.important;
    }

    /**
     * Has no setters or defaults of its own, so unset fields stay null or false and reach the
     * holder as such.
     */
    public static final class Builder {
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean bot;
        public boolean important;
    }

    public static final class Api {
        public static PersonCompat fromPerson(Person person) {
            Builder builder = new Builder();
            builder.name = CompatUtilsKt.getPersonName(person);

            // Stays null when the person has no icon, so the holder's icon is null too.
            IconCompat icon = null;
            if (PersonIconHelper.getIcon(person) != null) {
                Icon personIcon = PersonIconHelper.getIcon(person);
                PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;

                // The branch depends on the type value the helper returns for the platform icon.
                int personIconType = IconCompat.VUqUg8Te8EAnv2ZAjV.EF43Gd09BGK(personIcon);
                if (personIconType != 2) {
                    // Types 4 and 6 both store the icon's Uri as a string, each in an IconCompat
                    // of the matching type.
                    if (personIconType != 4) {
                        if (personIconType != 6) {
                            // Any type other than 2, 4 or 6 keeps the platform Icon object itself
                            // inside an IconCompat of type -1.
                            icon = new IconCompat(-1);
                            icon.mObj1 = personIcon;
                        } else {
                            Uri uri = IconCompat.VUqUg8Te8EAnv2ZAjV.Qp5TNClF5a56XBwT9Ixwo(personIcon);
                            icon = new IconCompat(6);
                            icon.mObj1 = uri.toString();
                        }
                    } else {
                        Uri uri2 = IconCompat.VUqUg8Te8EAnv2ZAjV.Qp5TNClF5a56XBwT9Ixwo(personIcon);
                        icon = new IconCompat(4);
                        icon.mObj1 = uri2.toString();
                    }
                } else {
                    // Type 2 builds the IconCompat through a factory from two values read off the
                    // platform icon.
                    icon = IconCompat.kOt6Xg7VPcbFP5AbPo27g9HMW(
                            IconCompat.VUqUg8Te8EAnv2ZAjV.kOt6Xg7VPcbFP5AbPo27g9HMW(personIcon),
                            IconCompat.VUqUg8Te8EAnv2ZAjV.K1gWKtORjJlXJGxBk(personIcon));
                }
            }

            builder.icon = icon;
            builder.uri = person.getUri();
            builder.key = DeviceInfoUtils.getPersonKey(person);
            builder.bot = PersonBotHelper.isBot(person);
            builder.important = PlatformApiHelper.isPersonImportant(person);

            return new PersonCompat(builder);
        }

        public static Person toPerson(PersonCompat compat) {
            Person.Builder builder = new Person.Builder().setName(compat.name);

            Icon icon = null;
            IconCompat iconCompat = compat.icon;
            if (iconCompat != null) {
                // Only a holder that has an icon needs API 23 or higher; without one, the Person
                // is built on any level with a null icon.
                if (Build.VERSION.SDK_INT < 23) {
                    throw new UnsupportedOperationException("This method is only supported on API level 23+");
                }
                icon = IconCompat.VUqUg8Te8EAnv2ZAjV.pxm9EGsVnzsFCm7Kv95kliI(iconCompat, null);
            }

            // The remaining fields pass unchanged through the platform builder's chained setters.
            return builder.setIcon(icon).setUri(compat.uri).setKey(compat.key).setBot(compat.isBot).setImportant(compat.isImportant).build();
        }
    }
}
