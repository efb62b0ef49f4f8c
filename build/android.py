#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars, and its classes.jar
   onto target/classes, where javac, kotlinc and the tests find them.
2. Rewrites the unpacked copies of the AARs' res so that Debian's aapt v1 takes them.
3. Links src/main/res with the AARs' res: R classes for the app and every library package
   (target/generated-sources/r) and target/resources.ap_ for Robolectric, with the assets.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aars-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', out))


def rewrite_values(text, macros, known):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def styleable(m):
        body = m.group(0)
        body = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', body)
        body = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', body)

        def local(a):
            name = a.group(1)
            return a.group(0) if name in known else '<attr name="android_%s" format="float"/>' % name
        return re.sub(r'<attr name="android:(\w+)"\s*/>', local, body)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack():
    os.makedirs(UNPACKED, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    known = None
    packages, res_dirs = [], []
    for aar in sorted(os.listdir(AARS)):
        dest = os.path.join(UNPACKED, aar[:-4])
        stamp = dest + '.done'
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(dest)
            libs = os.path.join(dest, 'libs')
            jars = [os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else []
            for jar in [os.path.join(dest, 'classes.jar')] + jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if n != 'META-INF/MANIFEST.MF':
                                z.extract(n, CLASSES)
            res = os.path.join(dest, 'res')
            if os.path.isdir(res):
                if known is None:
                    known = framework_attrs()
                fix_res(res, known)
            open(stamp, 'w').close()
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res_dirs.append(res)
    return packages, res_dirs


def fix_res(res, known):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', text))
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if d.startswith('values'):
                new = rewrite_values(text, macros, known)
            else:
                new = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], new)
                if d.startswith('layout'):
                    new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def link(packages, res_dirs):
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK,
            '-J', R_DIR, '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    # Robolectric reads the assets from the resource apk; aapt v1 refuses some asset names (فائز.json).
    with zipfile.ZipFile(os.path.join(TARGET, 'resources.ap_'), 'a') as z:
        assets = os.path.join(ROOT, 'src/main/assets')
        for f in sorted(os.listdir(assets)):
            z.write(os.path.join(assets, f), 'assets/' + f)


if __name__ == '__main__':
    pkgs, dirs = unpack()
    link(pkgs, dirs)
