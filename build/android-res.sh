#!/usr/bin/env bash
# Unpacks AARs, puts their classes on the class path (by unpacking into target/classes
# or target/test-classes), links all resources with aapt v1 and generates R classes.
# Called by exec-maven-plugin in generate-sources; arguments come from pom.xml.
# Needs: bash, sed, awk, aapt (Debian aapt v1) + framework-res.apk; unzip if present (else the JDK's jar).
set -euo pipefail
BASEDIR=$1            # ${project.basedir}
TARGET=$2             # ${project.build.directory}
APP_PACKAGE=$3        # package of the app (its R.java is checked in, not generated)
FRAMEWORK_RES=$4      # framework-res.apk (API 29, Debian android-framework-res)
MAIN_AARS=$5          # file with ':'-separated AAR paths (dependency:build-classpath)
TEST_AARS=$6          # same, test-only AARs

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dest   (absolute paths)
  mkdir -p "$2"
  if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAR:-jar}" xf "$1"); fi
}

# AAR resources are written for aapt2; make them acceptable to aapt v1
fix_res() { # resdir
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -exec sed -i \
    -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr\([^>]*\) format="[^"]*"\([^>]*name="android:\)|<attr\1\2|g' \
    -e 's|\(<attr[^>]*name="android:[^"]*"[^>]*\) format="[^"]*"|\1|g' \
    {} +
}

# unpack one list of AARs; echo the unpacked dirs in class-path order
unpack_list() { # listfile classesdir
  local list=$1 classes=$2
  [ -s "$list" ] || return 0
  tr ":" "\n" < "$list" | while read -r aar || [ -n "$aar" ]; do  # last entry has no newline
    [ -n "$aar" ] || continue
    local dir="$TARGET/aars/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
      rm -rf "$dir"; extract "$aar" "$dir"; fix_res "$dir/res"; touch "$dir/.stamp"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
    echo "$dir"
  done
}

mkdir -p "$TARGET/aars"
unpack_list "$MAIN_AARS" "$TARGET/classes" > "$TARGET/aars/main-dirs.txt"   # (not <(...): errors must stop the build)
unpack_list "$TEST_AARS" "$TARGET/test-classes" > /dev/null
mapfile -t MAIN_DIRS < "$TARGET/aars/main-dirs.txt"

# aapt v1 aborts unless type 0x01 is "attr". If public.xml pins attr elsewhere (AGP/aapt2 puts
# anim=0x01, attr=0x03), link with those two type ids swapped and swap them back afterwards.
rm -rf "$TARGET/app-res"; cp -r "$BASEDIR/src/main/res" "$TARGET/app-res"; APP_RES="$TARGET/app-res"
PUBLIC="$APP_RES/values/public.xml"
ATTR_TYPE=01
if [ -f "$PUBLIC" ]; then
  ATTR_TYPE=$(sed -n 's/.*<public[^>]*type="attr"[^>]*id="0x7f\([0-9a-fA-F]\{2\}\).*/\1/p' "$PUBLIC" | head -1 | tr A-F a-f)
  ATTR_TYPE=${ATTR_TYPE:-01}
  if [ "$ATTR_TYPE" != "01" ]; then
    sed -i -e "s/id=\"0x7f01/id=\"0x7fZZ/I" -e "s/id=\"0x7f$ATTR_TYPE/id=\"0x7f01/I" -e "s/id=\"0x7fZZ/id=\"0x7f$ATTR_TYPE/" "$PUBLIC"
  fi
  # aapt v1 only lets <public> pin ids declared in values/ (not ones created by @+id in layouts)
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sed -n 's/.*<public[^>]*type="id"[^>]*name="\([^"]*\)".*/\1/p' "$PUBLIC" | while read -r n; do
      grep -qE "<item[^>]*type=\"id\"[^>]*name=\"$n\"|<item[^>]*name=\"$n\"[^>]*type=\"id\"" "$APP_RES"/values/*.xml ||
        echo "    <item type=\"id\" name=\"$n\"/>"
    done; echo '</resources>'; } > "$APP_RES/values/zz_pinned_ids.xml"
fi
RES_ARGS=(-S "$APP_RES")
PACKAGES=()
for dir in "${MAIN_DIRS[@]}"; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
done
PACKAGES+=(com.example.mylibrary)  # the library module shares the app's resources
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd: -)

SCRATCH="$TARGET/aapt-r-scratch"; GEN="$TARGET/generated-sources/aapt-r"
rm -rf "$SCRATCH"; mkdir -p "$SCRATCH" "$GEN"
ASSETS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
AAPT=(aapt package -f -m --auto-add-overlay
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  "${RES_ARGS[@]}" "${ASSETS[@]}"
  -J "$SCRATCH" --extra-packages "$EXTRA"
  -F "$TARGET/resources.ap_")
echo "${AAPT[*]}" > "$TARGET/aapt.log"
"${AAPT[@]}" >> "$TARGET/aapt.log" 2>&1 || { cat "$TARGET/aapt.log" >&2; exit 1; }
[ "$ATTR_TYPE" = "01" ] || "${JAVA:-java}" "$BASEDIR/build/RemapResTypes.java" "$TARGET/resources.ap_" 01 "$ATTR_TYPE" "$SCRATCH"

# every <public> pin must come out exactly (compare with aapt's R.java for the app package)
APP_R="$SCRATCH/${APP_PACKAGE//.//}/R.java"
if [ -f "$BASEDIR/src/main/res/values/public.xml" ]; then
  awk '
    FNR == NR { if (match($0, /<public[^>]*>/)) { t = substr($0, RSTART, RLENGTH)
                  ty = t; sub(/.*type="/, "", ty); sub(/".*/, "", ty)
                  nm = t; sub(/.*name="/, "", nm); sub(/".*/, "", nm); gsub(/\./, "_", nm)
                  id = t; sub(/.*id="/, "", id); sub(/".*/, "", id)
                  want[ty "/" nm] = tolower(id) }
                next }
    /public static final class / { cls = $5 }
    /public static final int [A-Za-z0-9_]+=0x/ { line = $0; sub(/.*int /, "", line); sub(/;.*/, "", line)
                  split(line, kv, "="); got[cls "/" kv[1]] = tolower(kv[2]) }
    END { bad = 0
          for (k in want) if (got[k] != want[k]) { printf "public.xml pin %s=%s but aapt assigned %s\n", k, want[k], (k in got ? got[k] : "nothing") > "/dev/stderr"; bad++ }
          exit bad > 0 }' "$BASEDIR/src/main/res/values/public.xml" "$APP_R"
fi

# every library package gets its R.java compiled; the app's own R.java is the checked-in one
# (copied only when changed, so the compiler's stale-source check stays quiet on rebuilds)
(cd "$SCRATCH" && find . -name R.java ! -path "./${APP_PACKAGE//.//}/R.java" | while read -r f; do
  cmp -s "$f" "$GEN/$f" || { mkdir -p "$GEN/$(dirname "$f")"; cp "$f" "$GEN/$f"; }
done)

# tell Robolectric where the binary resources are
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
