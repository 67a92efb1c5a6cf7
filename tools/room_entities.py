# Reads the columns of a Kotlin @Entity class (used by gen_room.py).
import re
KT={'Long':'long','Int':'int','Boolean':'bool','String':'string','String?':'stringN','ByteArray?':'bytes','Long?':'longN','Int?':'intN','List<String>?':'labels','ByteString?':'bytestring','Boolean?':'boolN'}
def parse_entity(path, clsname):
    src=open(path).read()
    m=re.search(r'@Entity(\((?:[^()]|\([^()]*\))*\))?\s*(?:open\s+|data\s+)?class\s+%s\b'%clsname,src)
    args=m.group(1) or ''
    tm=re.search(r'tableName\s*=\s*"(\w+)"',args); table=tm.group(1) if tm else clsname
    pkm=re.search(r'primaryKeys\s*=\s*\[([^\]]*)\]',args); pk=re.findall(r'"(\w+)"',pkm.group(1)) if pkm else []
    # class text from class decl; constructor params + body top-level
    start=m.end(); i=start; 
    # ctor params
    cols=[]; auto=False
    ctor=''
    j=i
    while src[j] in ' \t': j+=1
    if src[j]=='(':
        d=0;k=j
        while True:
            d+= src[k]=='('; d-= src[k]==')'; k+=1
            if d==0: break
        ctor=src[j+1:k-1]; i=k
    b=src.find('{',i)
    body=''
    if b!=-1 and src[i:b].strip().startswith(':') or (b!=-1 and src[i:b].strip()==''):
        d=0;k=b
        while k<len(src):
            d+= src[k]=='{'; d-= src[k]=='}'; k+=1
            if d==0: break
        body=src[b+1:k-1]
        # keep only depth-0 text of body
        out=[];d=0
        for ch in body:
            if ch=='{': d+=1
            if d==0: out.append(ch)
            if ch=='}': d-=1
        body=''.join(out)
    text=ctor.replace(',','\n')+'\n'+body
    text=re.sub(r'/\*\*.*?\*/','',text,flags=re.S)
    text=re.sub(r'//[^\n]*','',text)
    toks=re.finditer(r'((?:@\w+(?:\([^)]*\))?\s*)*)(?:(?:open|override|private|public)\s+)*(lateinit\s+)?var\s+(\w+)\s*(?::\s*([\w<>?.]+(?:<[^>]*>)?\??))?(?:\s*=\s*([^\n]+))?',text)
    for t in toks:
        ann=t.group(1); name=t.group(3); typ=(t.group(4) or '').strip()
        if not typ:
            init=(t.group(5) or '').strip()
            typ='Long' if re.match(r'-?\d+L$',init) else 'Int' if re.match(r'-?\d+$',init) else 'String' if init.startswith('"') else 'Boolean' if init in('true','false') else 'Int'
        if '@Ignore' in ann or '@Embedded' in ann or '@Relation' in ann: continue
        cm=re.search(r'@ColumnInfo\(\s*name\s*=\s*"(\w+)"',ann); col=cm.group(1) if cm else name
        if '@PrimaryKey' in ann:
            pk=[col]; auto=bool(re.search(r'autoGenerate\s*=\s*true',ann))
        kind=KT.get(typ)
        if kind is None: raise Exception('type %s of %s.%s'%(typ,clsname,name))
        cols.append((col,name,kind))
    return dict(table=table,cols=cols,pk=pk,auto=auto)
