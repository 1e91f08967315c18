#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks each AAR that maven-dependency-plugin copied to target/aars, puts its classes into
target/classes (a test AAR's into target/test-classes), runs aapt over the app's and the AARs' resources (R classes into
target/generated-sources/r, the resource table into target/resources.ap_) and writes the
test_config.properties through which Robolectric finds the manifest and the resources.
"""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = "com.elmetix.happybrush"
# Classes that the project's code uses for R under other names or packages. Each is made from
# the generated R, with the same ids: a name ending in ".R" by aapt itself (--extra-packages),
# any other name as a copy of the app's R under that name.
R_ALIASES = [
    "ads.banner.feed.view.R", "app.R", "app.core.R", "app.core.newcomer.R", "app.main.core.R",
    "app.main.lib.R", "app.module.newcomer.R", "app.pub.res.R", "cn.app_dialer.library.R",
    "cn.braretro.content.R", "cn.widget.sdk.R", "com.apm.applog.R", "com.app.core.R",
    "com.example.app.R", "com.kwad.sdk.R", "com.sdk.app.R", "app.ads.core.AppResources",
    "app.ads.reward.AppResources", "app.checkin.ResourceIds", "app.client.main.AppResources",
    "app.core.AppResources", "app.core.checkin.ResourceIds", "app.ringtone.home.ResourceIds",
    "app.sdk.ads.AppResources", "app.sdk.checkin.ResourceIds", "app.sdk.core.AppResources",
    "app.sdk.main.AppResources", "app.sdk.newcomer.ResourceIds", "client.base.main.AppResources",
    "com.adsdk.core.AppResources", "com.app.main.AppIds", "com.example.app.AppResources",
    "ixnovex.njwlkkwap4.vqfqgiwtm7.AppResources", "sdk.ad.core.AppResources",
    "sdk.module.main.AppResources",
]


def project_r_packages():
    """R classes that the project holds itself (androidx/*/R.java): aapt must not make these."""
    found = set()
    paths = glob.glob(os.path.join(ROOT, "src", "main", "java", "**", "R.java"), recursive=True)
    for path in paths + glob.glob(os.path.join(ROOT, "stubs", "**", "R.java"), recursive=True):
        with open(path, encoding="utf-8") as fh:
            m = re.search(r"^package\s+([\w.]+);", fh.read(), re.M)
        if m:
            found.add(m.group(1))
    return found


def extract_classes(aar, dest):
    with zipfile.ZipFile(aar) as zf:
        if "classes.jar" in zf.namelist():
            with zipfile.ZipFile(io.BytesIO(zf.read("classes.jar"))) as cj:
                for entry in cj.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        cj.extract(entry, dest)


def unpack_test_aars():
    main = {os.path.basename(p) for p in glob.glob(os.path.join(TARGET, "aars", "*.aar"))}
    for aar in sorted(glob.glob(os.path.join(TARGET, "test-aars", "*.aar"))):
        if os.path.basename(aar) not in main:
            extract_classes(aar, os.path.join(TARGET, "test-classes"))


def unpack_aars():
    res_dirs, packages = [], []
    out = os.path.join(TARGET, "aar")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as zf:
            zf.extractall(dest)
        extract_classes(aar, classes)
        with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as fh:
            packages.append(re.search(r'package="([^"]+)"', fh.read()).group(1))
        res = os.path.join(dest, "res")
        if os.path.isdir(res):
            for values in glob.glob(os.path.join(res, "values*", "*.xml")):
                with open(values, encoding="utf-8") as fh:
                    text = fh.read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    with open(values, "w", encoding="utf-8") as fh:
                        fh.write(fixed)
            res_dirs.append(res)
    return res_dirs, packages


def write_aliases(gen):
    with open(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"), encoding="utf-8") as fh:
        app_r = fh.read()
    for alias in R_ALIASES:
        if alias.endswith(".R"):
            continue
        package, name = alias.rsplit(".", 1)
        if any(os.path.exists(os.path.join(ROOT, src, *package.split("."), name + ".java"))
               for src in ("src/main/java", "stubs")):
            continue
        text = app_r.replace("package %s;" % APP_PACKAGE, "package %s;" % package, 1)
        text = text.replace("public final class R {", "public final class %s {" % name, 1)
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, name + ".java"), "w", encoding="utf-8") as fh:
            fh.write(text)


def main():
    res_dirs, aar_packages = unpack_aars()
    unpack_test_aars()
    skip = project_r_packages() | {APP_PACKAGE}
    own = [a[:-2] for a in R_ALIASES if a.endswith(".R")]
    extra = [p for p in dict.fromkeys(aar_packages + own) if p not in skip]
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", MANIFEST,
           "-I", FRAMEWORK, "-F", apk, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    write_aliases(gen)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (MANIFEST, apk, APP_PACKAGE))
    return 0


if __name__ == "__main__":
    sys.exit(main())
