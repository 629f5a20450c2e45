#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run at generate-sources.

- Rewrites the pre-AndroidX libraries (JETIFY) to AndroidX with Jetifier (build/Jetify.java).
- Takes classes.jar (and libs/*.jar) out of each AAR that maven-dependency-plugin copied to
  target/aar, into target/classes, so that javac and the tests see them.
- Takes the Java sources of each apklib (source-only libraries) in target/apklib into
  target/generated-sources/apklib, their support-library imports moved to AndroidX (SUPPORT_TO_ANDROIDX).
- Runs Debian's aapt over the app's res and every AAR's res: R.java for the app and each library
  package (target/generated-sources/r) and the resource APK (target/resources.ap_).
- Writes the open-source licences list (res/raw/third_party_licenses) from pom.xml: each library
  linked into the app with the licence its POM (or its parent POM) in the local repository names.
- Writes com/android/tools/test_config.properties, where Robolectric finds the APK and manifest.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
RES_DIR = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.zenlefen.fittobe'
APKLIB_DIR = os.path.join(TARGET, 'apklib')
APKLIB_SRC = os.path.join(TARGET, 'generated-sources', 'apklib')
SUPPORT_TO_ANDROIDX = {
    'android.support.v4.view.ViewPager': 'androidx.viewpager.widget.ViewPager',
    'android.support.v4.view.PagerAdapter': 'androidx.viewpager.widget.PagerAdapter',
    'android.support.v4.view.': 'androidx.core.view.',
}
# Pre-AndroidX binaries: AARs in target/aar and jars in target/jetify, by file-name prefix.
JETIFY = ('library-2.1.4', 'material-calendarview-', 'percent-', 'org.eclipse.paho.android.service-')
LICENSES_RES = os.path.join(TARGET, 'licenses-res')


def jetify():
    """Jetifies the JETIFY files into target/jetified; returns {original path: jetified path}."""
    sources = [os.path.join(d, f) for d in (AAR_DIR, os.path.join(TARGET, 'jetify')) if os.path.isdir(d)
               for f in sorted(os.listdir(d)) if f.startswith(JETIFY)]
    out_dir = os.path.join(TARGET, 'jetified')
    mapping = {src: os.path.join(out_dir, os.path.basename(src)) for src in sources}
    todo = [src for src, out in mapping.items()
            if not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(src)]
    if todo:
        os.makedirs(out_dir, exist_ok=True)
        classpath_file = os.path.join(TARGET, 'jetifier.classpath')
        subprocess.run(['mvn', '-q', '-B', '-f', os.path.join(ROOT, 'build', 'jetifier', 'pom.xml'),
                        'dependency:build-classpath', '-Dmdep.outputFile=' + classpath_file], check=True)
        with open(classpath_file) as f:
            classpath = f.read().strip()
        args = [a for src in todo for a in (src, mapping[src])]
        subprocess.run(['java', '-cp', classpath, os.path.join(ROOT, 'build', 'Jetify.java')] + args, check=True)
    return mapping


def fix_res_xml(path, values):
    """aapt v1 knows ids only in the <item type="id"> form, and takes no forward @id reference
    within a file."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    if not values:
        text = text.replace('"@id/', '"@+id/')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


def unpack_apklib(path):
    """Unpacks the apklib's sources into target/generated-sources/apklib; returns (package, res dir)."""
    name = os.path.basename(path)[:-7]
    res_dir = os.path.join(RES_DIR, name)
    shutil.rmtree(res_dir, ignore_errors=True)
    with zipfile.ZipFile(path) as lib:
        package = re.search(rb'package="([^"]+)"', lib.read('AndroidManifest.xml')).group(1).decode()
        for entry in lib.namelist():
            if entry.startswith('src/') and entry.endswith('.java'):
                text = lib.read(entry).decode('utf-8')
                for old, new in SUPPORT_TO_ANDROIDX.items():
                    text = text.replace(old, new)
                out = os.path.join(APKLIB_SRC, entry[4:])
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, 'w', encoding='utf-8') as f:
                    f.write(text)
            elif entry.startswith('res/') and not entry.endswith('/'):
                lib.extract(entry, res_dir)
                if entry.endswith('.xml'):
                    fix_res_xml(os.path.join(res_dir, entry), entry.startswith('res/values'))
    return package, os.path.join(res_dir, 'res')


def unpack_aar(path):
    """Unpacks the AAR's classes into target/classes; returns (package, res dir or None)."""
    name = os.path.basename(path)[:-4]
    with zipfile.ZipFile(path) as aar:
        package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1).decode()
        for entry in aar.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar_path = os.path.join(TARGET, 'aar-jars', name + '-' + entry.replace('/', '_'))
                os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                with open(jar_path, 'wb') as out:
                    out.write(aar.read(entry))
                with zipfile.ZipFile(jar_path) as jar:
                    for member in jar.namelist():
                        if member.endswith('.class'):
                            jar.extract(member, CLASSES)
        res = [e for e in aar.namelist() if e.startswith('res/') and not e.endswith('/')]
        if not res:
            return package, None
        res_dir = os.path.join(RES_DIR, name)
        shutil.rmtree(res_dir, ignore_errors=True)
        for entry in res:
            aar.extract(entry, res_dir)
            if entry.endswith('.xml'):
                fix_res_xml(os.path.join(res_dir, entry), entry.startswith('res/values'))
        return package, os.path.join(res_dir, 'res')


def read_pom(path):
    root = ET.parse(path).getroot()
    for element in root.iter():
        element.tag = element.tag.split('}')[-1]
    return root


def write_licenses(repository):
    """Writes res/raw/third_party_licenses under LICENSES_RES: for each dependency of pom.xml without a
    scope (those linked into the app) a line "name (group:artifact:version)<TAB>licences"."""
    fields = ('groupId', 'artifactId', 'version')
    lines = []
    for dependency in read_pom(os.path.join(ROOT, 'pom.xml')).iterfind('dependencies/dependency'):
        if dependency.find('scope') is not None:
            continue
        coordinates = ':'.join(dependency.findtext(field) for field in fields)
        name, licenses, pom_of = None, [], dependency
        while not licenses and pom_of is not None:
            group, artifact, version = (pom_of.findtext(field) for field in fields)
            pom = read_pom(os.path.join(repository, group.replace('.', '/'), artifact, version,
                                        '%s-%s.pom' % (artifact, version)))
            if pom_of is dependency:
                name = pom.findtext('name')
            licenses = [license.text for license in pom.iterfind('licenses/license/name')]
            pom_of = pom.find('parent')
        library = '%s (%s)' % (name, coordinates) if name else coordinates
        lines.append('%s\t%s\n' % (library, ', '.join(licenses) or 'no licence named'))
    os.makedirs(os.path.join(LICENSES_RES, 'raw'), exist_ok=True)
    with open(os.path.join(LICENSES_RES, 'raw', 'third_party_licenses'), 'w', encoding='utf-8') as f:
        f.writelines(lines)


def main():
    jetified = jetify()
    aars = sorted(jetified.get(os.path.join(AAR_DIR, f), os.path.join(AAR_DIR, f))
                  for f in os.listdir(AAR_DIR) if f.endswith('.aar'))
    os.makedirs(CLASSES, exist_ok=True)
    for src, jar_path in jetified.items():
        if jar_path.endswith('.jar'):
            with zipfile.ZipFile(jar_path) as jar:
                for member in jar.namelist():
                    if member.endswith('.class'):
                        jar.extract(member, CLASSES)
    packages, res_dirs = [], []
    for aar in aars:
        package, res = unpack_aar(aar)
        if res:
            res_dirs.append(res)
            if package not in packages:
                packages.append(package)
    shutil.rmtree(APKLIB_SRC, ignore_errors=True)
    for apklib in sorted(os.listdir(APKLIB_DIR)):
        package, res = unpack_apklib(os.path.join(APKLIB_DIR, apklib))
        res_dirs.append(res)
        packages.append(package)
    write_licenses(sys.argv[1])
    res_dirs.append(LICENSES_RES)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '-F', apk, '--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    config_dir = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, 'test_config.properties'), 'w') as config:
        config.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                     % (apk, MANIFEST, APP_PACKAGE))


if __name__ == '__main__':
    main()
