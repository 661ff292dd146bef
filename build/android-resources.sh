#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, phase generate-sources).
#
# Input : the AAR files that maven-dependency-plugin copied to
#         <target>/aar/main/*.aar (compile+runtime scope) and <target>/aar/test/*.aar (test scope).
# Output: - every AAR's classes.jar and libs/*.jar unpacked into <target>/classes (main AARs)
#           or <target>/test-classes (test-only AARs), so javac, kotlinc and Surefire see them;
#         - <target>/generated-sources/r/**/R.java for the app package and for every AAR package;
#         - <target>/android/resources.ap_ (compiled resources + manifest, for Robolectric);
#         - <target>/android/R.txt (the symbol table aapt assigned).
#
# Needs Debian's packages aapt and android-framework-res (and unzip).
# Usage: android-resources.sh <project basedir> <build directory> [extra R packages, colon-separated]
#        (the extra packages get a copy of the app's R class: code written as separate modules
#        imports its own R, e.g. br.gov.ba.sacdigital.respbuilder.R)
set -euo pipefail

basedir=$1
target=$2
extra_r_packages=${3:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets

command -v "$AAPT" >/dev/null || { echo "android-resources.sh: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources.sh: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

work=$target/android
exploded=$work/aar
# The compiled-sources copy is made afresh on every build (maven-resources-plugin fills it next),
# so a file put back on the pom's exclusion list leaves no stale copy behind.
rm -rf "$target/compiled-sources"
mkdir -p "$work" "$exploded" "$target/classes" "$target/test-classes"

# The package attribute of an AndroidManifest.xml (first one in the file).
manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# aapt (aapt1, Android 10) does not read some constructs that AGP/aapt2 accept in AAR resources.
# Rewrite them in our own copy of the resources (never in the AAR or in src/):
#  - values: <id name="x"/>  ->  <item type="id" name="x"/>       ("Found tag id where item is expected")
#  - values: <attr format=".." name="android:x"/> -> <attr name="android:x"/>
#                                                   ("Attribute "android:x" has already been defined")
#  - layouts: "@id/x" -> "@+id/x"   (aapt2 allows a reference to an id declared later in the file)
normalize_res() {
  local res=$1
  find "$res" -path '*/values*/*.xml' -type f -exec sed -i -E \
    -e 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr[[:space:]]+name="(android:[^"]+)"[[:space:]]+format="[^"]*"#<attr name="\1"#g' {} +
  find "$res" -path '*/layout*/*.xml' -type f -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

res_args=()
declare -A lib_symbols   # library package -> its R.txt file(s)
app_package=$(manifest_package "$manifest")

for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$exploded/$name
    # Unpack once per AAR file (the marker is newer than the AAR once done).
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && normalize_res "$dir/res"
      touch "$dir/.done"
    fi
    # Classes, with their META-INF: kotlinc needs META-INF/*.kotlin_module to see the top-level
    # functions (e.g. extension functions of core-ktx) of Kotlin libraries shipped as AARs.
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$classes"
    done
    # Resources and R classes only for the main AARs: the resource APK holds the app's resources.
    if [ "$scope" = main ]; then
      # The old support library (only there for uCrop's classes) declares the same attributes as
      # AppCompat: its resources stay out.
      case "$name" in com.android.support.*) continue ;; esac
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
      fi
      pkg=$(manifest_package "$dir/AndroidManifest.xml")
      if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && [ -s "$dir/R.txt" ]; then
        lib_symbols[$pkg]="${lib_symbols[$pkg]:-} $dir/R.txt"
      fi
    fi
  done
done

# The app's own resources, normalized in a copy. The first -S wins when two define the same resource.
rm -rf "$work/app-res"
cp -r "$app_res" "$work/app-res"
normalize_res "$work/app-res"

asset_args=()
[ -d "$app_assets" ] && asset_args=(-A "$app_assets")

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"

# Compile the resources: resource APK, the app's R.java, and R.txt (every symbol with its final id).
"$AAPT" package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$FRAMEWORK_RES" \
  -S "$work/app-res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" \
  --output-text-symbols "$work" \
  -F "$work/resources.ap_"

# The app's R class again under each extra package (same ids, as aapt --extra-packages writes).
app_r=$gen/${app_package//.//}/R.java
IFS=: read -r -a extra_pkgs <<< "$extra_r_packages"
for pkg in "${extra_pkgs[@]}"; do
  [ -n "$pkg" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package $app_package;/package $pkg;/" "$app_r" > "$gen/${pkg//.//}/R.java"
done

# An R class for every library package, holding only the symbols listed in that library's own R.txt,
# with the final ids of the app's R.txt (what the Android Gradle plugin does). (aapt's
# --extra-packages would also work, but writes every symbol into every package: ~12 s more aapt
# and ~20 s more javac for 38 libraries.)
for pkg in "${!lib_symbols[@]}"; do
  out=$gen/${pkg//.//}
  mkdir -p "$out"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { final[$2 " " $3] = $0; next }          # app R.txt: "int[] styleable Name { ... }" / "int attr name 0x7f..."
    {
      key = $2 " " $3
      if (!(key in final)) { missing++; next }
      if (key in seen) next
      seen[key] = 1
      split(final[key], f, " ")
      type = f[1]; cls = f[2]; name = f[3]
      value = final[key]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
      classes[cls] = 1
      body[cls] = body[cls] "    public static final " type " " name " = " value ";\n"
    }
    END {
      print "/* Generated by build/android-resources.sh from R.txt files. Do not edit. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      print "  private R() {}"
      for (cls in classes) {
        print "  public static final class " cls " {"
        print "    private " cls "() {}"
        printf "%s", body[cls]
        print "  }"
      }
      print "}"
      if (missing > 0) printf "android-resources.sh: %s: %d symbols of its R.txt are not in the app, skipped (usual when a dependency is newer than the one it was built with)\n", pkg, missing > "/dev/stderr"
    }' "$work/R.txt" ${lib_symbols[$pkg]} > "$out/R.java"
done

echo "android-resources.sh: $(( ${#res_args[@]} / 2 + 1 )) res folders, ${#lib_symbols[@]} library R classes, R classes in $gen, resources in $work/resources.ap_"
