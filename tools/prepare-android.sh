#!/usr/bin/env bash
# Build step that Maven can't do itself (run by maven-antrun-plugin in generate-sources):
#  1. unpacks each AAR that pom.xml names (listed by antrun in target/aars.properties): its
#     classes into target/classes, its res/, R.txt and manifest into target/aar/NAME/;
#  2. compiles the AARs' resources and src/main/res with Debian's aapt2 and links them against
#     Debian's framework-res.apk into target/resources.ap_, the APK that Robolectric reads;
#  3. writes projekt.launcher.R (and the same class as com.android.launcher3.R, which the
#     launcher's own files name) and, from each AAR's R.txt, that library's own R class (with
#     the linked ids), and compiles them into target/classes;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1
target=$2
aars=$target/aar
classes=$target/classes
work=$target/android
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$classes" "$work"

# 1. Unpack the AARs, in the order the pom names them.
order=()
while IFS= read -r line; do
    case $line in ''|'#'*) continue ;; esac
    key=${line%%=*}
    path=${line#*=}
    key=${key//\\/}
    name=${key#*:}
    name=${name%:aar}
    order+=("$name")
    dir=$aars/$name
    if [ -f "$dir/.done" ]; then continue; fi
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$path" -d "$dir" -x 'jni/*' 'assets/*' 'proguard.txt' 'lint.jar'
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
    fi
    if [ -d "$dir/libs" ]; then
        for jar in "$dir"/libs/*.jar; do
            unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
        done
    fi
    touch "$dir/.done"
done < <(grep -v '^#' "$target/aars.properties" | sort)

# 2. Compile each AAR's resources. Parts that this aapt2 (2.19, API 29 framework) can't read
#    are left out: folders for API 30 and later and the android:lStar attribute; <macro>
#    values are written out where they are used.
packages=()
overlays=()
for name in "${order[@]}"; do
    dir=$aars/$name
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages+=("$name:$pkg")
    [ -d "$dir/res" ] || continue
    zip=$work/$name.zip
    if [ ! -f "$zip" ]; then
        rm -rf "$work/res-$name"
        python3 - "$dir/res" "$work/res-$name" <<'PY'
import os, re, shutil, sys
src, dst = sys.argv[1], sys.argv[2]
macros, files = {}, []
for folder in sorted(os.listdir(src)):
    version = re.search(r'-v(\d+)$', folder)
    if version and int(version.group(1)) >= 30:
        continue
    shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
    for name in os.listdir(os.path.join(dst, folder)):
        if name.endswith('.xml'):
            path = os.path.join(dst, folder, name)
            text = open(path, encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)
            files.append((path, text))
for path, text in files:
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"/>', '', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    open(path, 'w', encoding='utf-8').write(text)
PY
        aapt2 compile --dir "$work/res-$name" -o "$zip"
    fi
    overlays+=(-R "$zip")
done

app=$work/app.zip
rm -f "$app"
aapt2 compile --dir "$base/src/main/res" -o "$app"

# Link: the libraries first, the app's own resources last so they win.
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${overlays[@]}" -R "$app" -o "$target/resources.ap_" \
    --java "$work/r" --extra-packages com.android.launcher3 --output-text-symbols "$work/R.txt"

# 3. Each library's R class holds the symbols of its R.txt, with the ids linked above.
python3 - "$work/R.txt" "$work/r" "$aars" "${packages[@]}" <<'EOF'
import os, sys
linked, out, aars = sys.argv[1], sys.argv[2], sys.argv[3]
values = {}
for line in open(linked):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    values[(kind, typ, name)] = value
for entry in sys.argv[4:]:
    name, pkg = entry.split(':', 1)
    if pkg == 'projekt.launcher':
        continue
    types = {}
    for line in open(os.path.join(aars, name, 'R.txt')):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) < 4:
            continue
        kind, typ, field, value = parts
        value = values.get((kind, typ, field), '{ }' if kind == 'int[]' else '0')
        types.setdefault(typ, {})[field] = (kind, value)
    folder = os.path.join(out, *pkg.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, fields in sorted(types.items()):
            f.write('  public static final class %s {\n' % typ)
            for field, (kind, value) in sorted(fields.items()):
                if kind == 'int[]':
                    f.write('    public static int[] %s = new int[] %s;\n' % (field, value))
                else:
                    f.write('    public static int %s = %s;\n' % (field, value))
            f.write('  }\n')
        f.write('}\n')
EOF
find "$work/r" -name R.java > "$work/r-sources.txt"
javac -nowarn -d "$classes" @"$work/r-sources.txt"

# 4. Robolectric reads the linked APK (binary resource mode).
config=$target/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=projekt.launcher
EOF
