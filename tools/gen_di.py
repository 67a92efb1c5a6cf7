import os, re, json, sys
BASE=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
ROOT=os.path.join(BASE, 'src/main/java')
files={}
for dp,dn,fn in os.walk(ROOT):
    for f in fn:
        if f.endswith('.kt') or f.endswith('.java'):
            p=os.path.join(dp,f); files[os.path.relpath(p,ROOT)]=open(p,encoding='utf-8',errors='replace').read()
decl={}  # fqn -> dict
bysimple={}
for rel,src in files.items():
    m=re.search(r'^package\s+([\w.]+)',src,re.M); pkg=m.group(1) if m else ''
    imps={}
    for im in re.finditer(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?',src,re.M):
        imps[im.group(2) or im.group(1).split('.')[-1]]=im.group(1)
    for cm in re.finditer(r'^(?:[ \t]*(?:public|private|internal|protected|abstract|open|final|data|sealed|inner|static|enum|annotation)\s+)*(class|interface|object)\s+(\w+)',src,re.M):
        name=cm.group(2)
        # find supertype
        rest=src[cm.end():cm.end()+600].replace('->','~~')
        sup=None
        if rel.endswith('.java'):
            sm=re.match(r'[^{]*?\bextends\s+([\w.]+)',rest,re.S)
            if sm and '{' not in rest[:sm.start(1)]: sup=sm.group(1)
        else:
            # kotlin: skip generics and ctor parens to ':' before '{'
            depth=0; i=0; colon=None
            while i<len(rest):
                c=rest[i]
                if c in '(<': depth+=1
                elif c in ')>': depth-=1
                elif c=='{' and depth==0: break
                elif c==':' and depth==0: colon=i; break
                elif c=='\n' and depth==0 and i>0 and not rest[:i].strip().endswith((',',')')) and colon is None:
                    # allow multi-line ctor
                    pass
                i+=1
            if colon is not None:
                sm=re.match(r'\s*([\w.]+)',rest[colon+1:])
                if sm: sup=sm.group(1)
        fq=(pkg+'.'+name) if pkg else name
        if fq in decl and decl[fq]['top']: continue
        d=dict(fq=fq,pkg=pkg,name=name,file=rel,sup=sup,imps=imps,top=cm.start()==0 or src[cm.start()-1]=='\n' and not src[cm.start():cm.start()+1].isspace())
        decl.setdefault(fq,d); bysimple.setdefault(name,[]).append(fq)
def resolve(name,ctx):
    """resolve simple/qualified name in context decl ctx"""
    if name is None: return None
    if '.' in name and name in decl: return name
    head=name.split('.')[0]
    if head in ctx['imps']:
        q=ctx['imps'][head]+name[len(head):]
        return q
    q=ctx['pkg']+'.'+name
    if q in decl: return q
    return name
def ancestors(fq):
    out=[]; seen=set()
    while fq and fq in decl and fq not in seen:
        seen.add(fq); d=decl[fq]; s=resolve(d['sup'],d); out.append(s); fq=s
    return out
# parse generated files
gens=[]
for rel,src in files.items():
    if not rel.endswith('.java'): continue
    m=re.search(r'class\s+(\w+)(?:<[^>]*>)?\s+implements\s+(?:unnamed\.)?(MembersInjector|i02|Factory|bj0)<(.+?)>\s*\{',src)
    if not m: continue
    pkg=re.search(r'^package\s+([\w.]+)',src,re.M).group(1)
    imps={}
    for im in re.finditer(r'^import\s+([\w.]+);',src,re.M): imps[im.group(1).split('.')[-1]]=im.group(1)
    ctx=dict(pkg=pkg,imps=imps)
    kind='MI' if m.group(2) in ('MembersInjector','i02') else 'F'
    target=re.sub(r'<.*','',m.group(3).strip())
    cm=re.search(r'public\s+static\s+[^\n(]*?\bcreate\s*\(([^)]*)\)',src,re.S)
    params=[]
    if cm:
        for p in re.split(r',(?![^<]*>)',cm.group(1)):
            p=' '.join(p.split())
            if not p: continue
            pm=re.match(r"(?:final\s+)?(.+)\s+(\w+)$",p)
            if not pm: print("BAD",rel,p); continue
            params.append((pm.group(1),pm.group(2)))
    gens.append(dict(file=rel,pkg=pkg,name=m.group(1),kind=kind,target=target,params=params,ctx=ctx,has_create=bool(cm)))
import re,os,sys,collections
def split_params(s):
    out=[];d=0;cur=''
    for c in s:
        if c=='<': d+=1
        elif c=='>': d-=1
        if c==',' and d==0: out.append(cur);cur=''
        else: cur+=c
    if cur.strip(): out.append(cur)
    res=[]
    for p in out:
        p=' '.join(p.split()); m=re.match(r'(?:final\s+)?(.+?)\s*(\b\w+)$',p); res.append((m.group(1).strip(),m.group(2)))
    return res
for g in gens:
    src=files[g['file']]
    cm=re.search(r'public\s+static\s+[^\n(]*?\bcreate\s*\(([^)]*)\)',src,re.S)
    g['params']=split_params(cm.group(1)) if cm else []
LEFT=set(l.strip()[len('src/main/java/'):] for l in open(os.path.join(BASE, 'build/left-out.txt')) if l.strip())
NEVER=set(l.strip()[len('src/main/java/'):] for l in open(os.path.join(BASE, 'build/never.txt')) if l.strip())
ALL='--all' in sys.argv
def ok_file(rel): return rel in files and rel not in NEVER and (ALL or rel not in LEFT)
def fq_of(t,ctx):
    t=t.strip()
    m=re.match(r'(?:Provider|fs2)<(.+)>$',t)
    if m: t=m.group(1)
    return resolve(t,ctx) if '<' not in t else t
# factories by target
fact={}
for g in gens:
    if g['kind']=='F':
        t=resolve(g['target'],g['ctx']); g['tfq']=t
        fact.setdefault(t,[]).append(g)
mis={}
for g in gens:
    if g['kind']=='MI':
        t=resolve(g['target'],g['ctx']); g['tfq']=t; mis.setdefault(t,[]).append(g)
json_out={'fact':{k:[x['file'] for x in v] for k,v in fact.items() if len(v)>1},'mis':{k:[x['file'] for x in v] for k,v in mis.items() if len(v)>1}}
print(json_out,file=sys.stderr)
def raw(t): return re.sub(r'<.*','',t.strip())
def typefq(t,ctx):
    t=t.strip(); m=re.match(r'(?:Provider|fs2)<(.+)>$',t)
    if m: t=m.group(1).strip()
    r=raw(t)
    if r in ('Long','Integer','String','Boolean','MutableLiveData','LiveData','Map'): return 'X:'+t
    return resolve(r,ctx)
def exists(fq):
    return fq in decl and ok_file(decl[fq]['file'])
def is_singleton(fq):
    if fq not in decl: return False
    src=files[decl[fq]['file']]; n=decl[fq]['name']
    return re.search(r'@(Singleton|hj3|SingletonScope)\b[^{]*?\b(class|object)\s+%s\b'%n,src,re.S) is not None
SPECIAL={'dagger.android.DispatchingAndroidInjector':'androidInjectorProvider','androidx.lifecycle.ViewModelProvider.Factory':'viewModelFactoryProvider',
         'com.jalberex.video.chat.di.RetrofitServiceModule':'retrofitServiceModule','com.jalberex.video.chat.di.DbModule':'dbModule'}
providers=collections.OrderedDict()  # fq -> (name, expr)
unres=collections.Counter(); why={}
apis=set(); daos=set()
def pname(fq):
    n=fq.split('.')[-1]; n=n[0].lower()+n[1:]+'Provider'
    used={v[0] for v in providers.values()}
    if n in used: n=fq.split('.')[-2]+n[0].upper()+n[1:]
    return n
def prov(fq,stack=()):
    if fq in SPECIAL: return SPECIAL[fq]
    if fq in providers: return providers[fq][0]
    if fq in stack: unres['CYCLE '+fq]+=1; return None
    if fq.startswith('X:'): unres[fq]+=1; return None
    if fq in fact:
        g=fact[fq][0]
        if not ok_file(g['file']) or not exists(fq): unres['absent '+fq]+=1; return None
        args=[]
        for t,n in g['params']:
            d=typefq(t,g['ctx']); a=prov(d,stack+(fq,))
            if a is None: unres['dep-of '+fq]+=1; why[fq]=d; return None
            args.append(a)
        expr='%s.create(%s)'%('<<'+g['pkg']+'.'+g['name']+'>>',', '.join(args))
        if is_singleton(fq): expr='scoped(%s)'%expr
        providers[fq]=(pname(fq),expr); return providers[fq][0]
    if not exists(fq): unres['missing '+fq]+=1; return None
    n=fq.split('.')[-1]
    if re.search(r'(Api|Service|Api2)$',n) :
        apis.add(fq); providers[fq]=(pname(fq),'Provider { retrofitServiceModule.provide%s() }'%n); return providers[fq][0]
    if re.search(r'Dao\d?$',n):
        daos.add(fq); providers[fq]=(pname(fq),'Provider { dbModule.provide%s() }'%n); return providers[fq][0]
    d=decl[fq]; src=files[d['file']]
    m=re.search(r'\b(?:class)\s+%s\s*(?:<[^>]*>)?\s*@(?:Inject|k21|InjectConstructor)\s*constructor\s*\('%d['name'],src) or re.search(r'@Inject\s+constructor\s*\(',src)
    if m:
        i=m.end(); dep=1; j=i
        while dep: 
            c=src[j]; dep+= c=='(' ; dep-= c==')'; j+=1
        body=re.sub(r'//[^\n]*','',src[i:j-1])
        ps=[]; depth=0; cur=''
        for c in body:
            if c in '<(': depth+=1
            if c in '>)': depth-=1
            if c==',' and depth==0: ps.append(cur); cur=''
            else: cur+=c
        if cur.strip(): ps.append(cur)
        args=[]
        for p in ps:
            pm=re.search(r'(\w+)\s*:\s*([\w.]+)',p)
            if not pm: unres['badctor '+fq]+=1; return None
            dd=resolve(pm.group(2),d); a=prov(dd,stack+(fq,))
            if a is None: unres['dep-of '+fq]+=1; why[fq]=dd; return None
            args.append(a+'.get()')
        expr='Provider { <<%s>>(%s) }'%(fq,', '.join(args))
        if is_singleton(fq): expr='scoped(%s)'%expr
        providers[fq]=(pname(fq),expr); return providers[fq][0]
    unres['nofactory '+fq]+=1; return None
# keys
keys=collections.OrderedDict()
for rel,src in sorted(files.items()):
    if rel=='unnamed/AppInjectionModule.kt': continue
    ctx=None
    for m in re.finditer(r'@ClassKey\((\w+(?:\.\w+)*)\.class\)',src):
        pkg=re.search(r'^package\s+([\w.]+)',src,re.M).group(1)
        imps={im.group(1).split('.')[-1]:im.group(1) for im in re.finditer(r'^import\s+([\w.]+);',src,re.M)}
        keys.setdefault(resolve(m.group(1),dict(pkg=pkg,imps=imps)),rel)
    for m in re.finditer(r'@ContributesAndroidInjector(?:\([^)]*\))?\s+(?:abstract\s+)?fun\s+\w+\(\)\s*:\s*([\w.]+)',src):
        pkg=re.search(r'^package\s+([\w.]+)',src,re.M).group(1)
        imps={im.group(1).split('.')[-1]:im.group(1) for im in re.finditer(r'^import\s+([\w.]+)$',src,re.M)}
        keys.setdefault(resolve(m.group(1),dict(pkg=pkg,imps=imps)),rel)
nokey=[t for t in mis if t not in keys]
print('keys',len(keys),'MI targets without key',len(nokey),file=sys.stderr)
for t in nokey: print('  nokey',t,file=sys.stderr)
BASES={'com.jalberex.video.chat.base.BaseActivity','com.jalberex.video.chat.base.BaseFragment','com.lorsalin.live.livebase.BaseFragment',
 'dagger.android.support.DaggerAppCompatActivity','dagger.android.support.DaggerAppCompatDialogFragment','dagger.android.support.DaggerFragment'}
def is_abstract(fq):
    d=decl.get(fq); 
    if not d: return True
    src=files[d['file']]
    return re.search(r'\b(abstract|interface)\s+(class\s+)?%s\b'%d['name'],src) is not None or d['file'].startswith('com/jalberex/video/chat/base/')
injectables=[]
for fq,d in decl.items():
    if is_abstract(fq) or fq in BASES: continue
    anc=ancestors(fq)
    if any(a in BASES for a in anc): injectables.append(fq)
extra=[fq for fq in sorted(set(injectables)) if fq not in keys]
print('injectable classes',len(injectables),'without key',len(extra),file=sys.stderr)
def mi_for(fq):
    for t in [fq]+ancestors(fq):
        if t in mis and ok_file(mis[t][0]['file']): return mis[t][0]
    return None
entries=collections.OrderedDict(); skipped={}
own_fields={}
for k in list(keys)+extra:
    if not exists(k): skipped[k]='class absent'; continue
    g=mi_for(k)
    if not g: skipped[k]='no members injector'; continue
    args=[]
    for t,n in g['params']:
        d=typefq(t,g['ctx']); a=prov(d)
        if a is None: skipped[k]='dep %s'%d; break
        args.append(a)
    else:
        entries[k]=(g,args)
        # a BaseSimpleFragment whose own @Inject fields no injector of its own sets: set them after the base members
        if g['tfq']!=k and g['name']=='BaseSimpleFragmentInjector' and k in decl:
            d=decl[k]; own=[]
            for fm in re.finditer(r'@Inject\s+(?:lateinit\s+)?var\s+(\w+)\s*:\s*([\w.]+)',files[d['file']]):
                a=prov(typefq(fm.group(2),d))
                if a: own.append('it.%s = %s.get()'%(fm.group(1),a))
            if own: own_fields[k]=own
vmkeys=re.findall(r'@ViewModelKey\((\w+)::class\)',files['unnamed/ViewModelModule.kt'])
vmctx=dict(pkg='unnamed',imps={im.group(1).split('.')[-1]:im.group(1) for im in re.finditer(r'^import\s+([\w.]+)$',files['unnamed/ViewModelModule.kt'],re.M)})
vms=collections.OrderedDict()
for v in vmkeys:
    fq=resolve(v,vmctx); a=prov(fq)
    if a: vms[fq]=a
    else: skipped[fq]='viewmodel: '+why.get(fq,'') 
print('entries',len(entries),'vms',len(vms),'skipped',len(skipped),file=sys.stderr)
for k,v in unres.most_common(): 
    if not k.startswith('dep-of'): print(' UNRES',v,k,file=sys.stderr)
# ---------- emit ----------
def kname(fq):
    d=decl.get(fq)
    if d:
        src=files[d['file']]
        if not re.search(r'^(?:(?:public|abstract|open|final|data|internal|sealed|private)\s+)*(?:class|object|interface)\s+%s\b'%d['name'],src,re.M):
            outer=re.search(r'^(?:(?:public|abstract|open|final|data|internal|sealed)\s+)*(?:class|object|interface)\s+(\w+)',src,re.M)
            if outer: return d['pkg']+'.'+outer.group(1)+'.'+d['name']
    return fq
OUT=ROOT + '/' if '--write' in sys.argv else '/tmp/di/out/'
os.makedirs(OUT+'com/jalberex/video/chat/di',exist_ok=True); os.makedirs(OUT+'unnamed',exist_ok=True)
def finish(pkg,body,fixed_imports):
    fqs=set(re.findall(r'<<([\w.]+)>>',body))
    simple=collections.Counter(f.split('.')[-1] for f in fqs|set(fixed_imports))
    imps=set(fixed_imports)
    def rep(m):
        f=m.group(1); s=f.split('.')[-1]
        if simple[s]>1 and f not in fixed_imports: return f
        # nested class: import the nested path directly (Kotlin allows)
        if f.rsplit('.',1)[0]!=pkg: imps.add(f)
        return s
    body=re.sub(r'<<([\w.]+)>>',rep,body)
    return 'package %s\n\n%s\n%s'%(pkg,'\n'.join('import '+i for i in sorted(imps)),body)
K=lambda fq:'<<%s>>'%kname(fq)
lines=[]
for fq,(n,e) in providers.items():
    lines.append('    private val %s = %s'%(n,e))
vm_lines=[]
for fq,a in vms.items(): vm_lines.append('        %s::class.java to %s as Provider<ViewModel>,'%(K(fq),a))
inj_lines=[]
for k,(g,args) in entries.items():
    ta='<ViewDataBinding>' if re.search(r'static <\w+ extends ViewDataBinding>[^(]*create\(',files[g['file']]) else ''
    if k in own_fields: inj_lines.append('        %s::class.java to simpleFragmentInjector<%s> { %s },'%(K(k),K(k),'; '.join(own_fields[k]))); continue
    inj_lines.append('        %s::class.java to injectorFactory { %s.create%s(%s) },'%(K(k),'<<%s.%s>>'%(g['pkg'],g['name']),ta,', '.join(args)))
body='''
/**
 * Stands where Dagger's generated DaggerAppComponent would stand: no annotation processor runs in this build, so the
 * graph of [AppComponent] (AppModule, AppBindingModule, AppInjectionModule) is wired here from the generated
 * factories and members injectors. Every activity, fragment and dialog bound by a subcomponent module gets its
 * members injector through one DispatchingAndroidInjector (a map Class -> Provider<AndroidInjector.Factory>); the
 * subcomponents add no bindings of their own, so one map serves the application, its activities and fragments.
 * ViewModelProvider.Factory is BMViewModelFactory over the ViewModelModule map.
 */
class AppComponentImpl private constructor(
    private val retrofitServiceModule: RetrofitServiceModule,
    private val dbModule: DbModule
) : AppComponent {

    private val androidInjectorProvider: Provider<DispatchingAndroidInjector<Any>> = Provider {
        DispatchingAndroidInjector_Factory.newInstance<Any>(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), emptyMap())
    }

    private val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> = Provider { bMViewModelFactoryProvider.get() }

%s

    private val bMViewModelFactoryProvider: Provider<BMViewModelFactory> = scoped(BMViewModelFactoryCreator.create(Provider { mapOfClassOfAndProviderOfViewModel() }))

    @Suppress("UNCHECKED_CAST")
    private fun mapOfClassOfAndProviderOfViewModel(): Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
%s
    )

    private fun mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
%s
    )

    override fun inject(instance: BMApplication) {
        BaseServiceInjector.create(androidInjectorProvider).injectMembers(instance)
    }

    /** A scoped (@Singleton) binding: one instance per component. */
    private fun <T : Any> scoped(provider: Provider<T>): Provider<T> = DoubleCheck.provider<Provider<T>, T>(provider)

    /** One subcomponent factory: its injector hands the instance to the members injector. */
    private fun <T> injectorFactory(membersInjector: () -> MembersInjector<T>): Provider<AndroidInjector.Factory<*>> =
        Provider { AndroidInjector.Factory<T> { AndroidInjector<T> { instance -> membersInjector().injectMembers(instance) } } }

    /** A BaseSimpleFragment whose own @Inject field is set after the base members. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : BaseSimpleFragment<*>> simpleFragmentInjector(field: (T) -> Unit): Provider<AndroidInjector.Factory<*>> = injectorFactory {
        MembersInjector<T> { BaseSimpleFragmentInjector.create<ViewDataBinding>(androidInjectorProvider, viewModelFactoryProvider, appExecutorsProvider).injectMembers(it as BaseSimpleFragment<ViewDataBinding>); field(it) }
    }

    private class Builder : AppComponent.AppComponentBuilder() {
        override fun seedInstance(instance: BMApplication) {}

        override fun build(): AndroidInjector<BMApplication> = AppComponentImpl(RetrofitServiceModule(), DbModule())
    }

    companion object {
        @JvmStatic
        fun createComponentBuilder(): AndroidInjector.Builder<BMApplication> = Builder()
    }
}
'''%('\n'.join(lines),'\n'.join(vm_lines),'\n'.join(inj_lines))
fixed=['androidx.lifecycle.ViewModel','androidx.databinding.ViewDataBinding','com.jalberex.video.chat.common.BMViewModelFactory','androidx.lifecycle.ViewModelProvider','com.jalberex.video.chat.BMApplication','com.jalberex.video.chat.base.BaseServiceInjector',
 'com.jalberex.video.chat.common.BMViewModelFactoryCreator','dagger.MembersInjector','dagger.android.AndroidInjector','dagger.android.DispatchingAndroidInjector',
 'dagger.android.DispatchingAndroidInjector_Factory','dagger.internal.DoubleCheck','javax.inject.Provider','com.jalberex.video.chat.base.BaseSimpleFragment','com.jalberex.video.chat.base.BaseSimpleFragmentInjector']
open(OUT+'com/jalberex/video/chat/di/AppComponentImpl.kt','w').write(finish('com.jalberex.video.chat.di',body,fixed))
# RetrofitServiceModule
api_all=set(apis)
for n in ['MallApi','MatchApi','MessageApi','MineApi','PayApi','UserApi','VideoApi']:
    if exists('unnamed.'+n): api_all.add('unnamed.'+n)
rs='''
/**
 * Provides the Retrofit service interfaces of the app; each comes from the shared Retrofit client
 * ([HttpClientHolder.getService]), whose base URL follows the app's environment setting.
 */
@Module
class RetrofitServiceModule {
%s
}
'''%'\n'.join('    @Provides\n    fun provide%s(): %s = HttpClientHolder.getService(%s::class.java)\n'%(f.split('.')[-1],K(f),K(f)) for f in sorted(api_all,key=lambda f:f.split('.')[-1]))
open(OUT+'com/jalberex/video/chat/di/RetrofitServiceModule.kt','w').write(finish('com.jalberex.video.chat.di',rs,['dagger.Module','dagger.Provides','unnamed.HttpClientHolder']))
dao_all=set(daos) if exists('com.jalberex.video.chat.db.DBManager') else set()
if exists('unnamed.MessageDao') and dao_all is not None and exists('com.jalberex.video.chat.db.DBManager'): dao_all.add('unnamed.MessageDao')
db='''
/**
 * Provides the Room DAOs; each comes from the app database held by [DBManager].
 */
@Module
class DbModule {
%s
}
'''%'\n'.join('    @Provides\n    fun provide%s(): %s = DBManager.getDao(%s::class.java)\n'%(f.split('.')[-1],K(f),K(f)) for f in sorted(dao_all,key=lambda f:f.split('.')[-1]))
open(OUT+'com/jalberex/video/chat/di/DbModule.kt','w').write(finish('com.jalberex.video.chat.di',db,['dagger.Module','dagger.Provides']+(['com.jalberex.video.chat.db.DBManager'] if dao_all else [])))
print('apis',sorted(api_all),'daos',sorted(dao_all),file=sys.stderr)
mods=[]
for rel,src in sorted(files.items()):
    if not ok_file(rel): continue
    if rel.endswith('.java'):
        m=re.search(r'^@Module\b[^\n]*\n?(?:[^\n]*\n)?public abstract class (\w+)',src,re.M)
        if m and '@ClassKey' in src: mods.append(re.search(r'^package ([\w.]+);',src,re.M).group(1)+'.'+m.group(1))
    else:
        m=re.search(r'^@Module\s*\n(?:abstract )?(?:open )?(?:abstract )?class (\w+)',src,re.M)
        if m and '@ContributesAndroidInjector' in src and m.group(1)!='PayFragmentModule':
            mods.append(re.search(r'^package ([\w.]+)',src,re.M).group(1)+'.'+m.group(1))
contrib=[k for k in entries if k in extra]
ai='''
/**
 * The dagger-android part of AppComponent: every activity/fragment subcomponent module, plus the screens that no
 * module binds (as @ContributesAndroidInjector). AppComponentImpl wires the same set by hand.
 */
@Module(includes = [AndroidSupportInjectionModule::class,
%s
])
abstract class AppInjectionModule {
%s
}
'''%(',\n'.join('    %s::class'%K(m) for m in mods),'\n'.join('    @ContributesAndroidInjector\n    abstract fun contribute%s(): %s\n'%(kname(k).split('.')[-1].replace('.',''),K(k)) for k in contrib))
open(OUT+'unnamed/AppInjectionModule.kt','w').write(finish('unnamed',ai,['dagger.Module','dagger.android.ContributesAndroidInjector','dagger.android.support.AndroidSupportInjectionModule']))
print('modules',len(mods),'contrib',len(contrib),file=sys.stderr)
