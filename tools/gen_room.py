# Writes the Room *_Impl classes (DAOs of unnamed/ and com.jalberex.video.chat.db.AppDatabase_Impl) as the Room compiler
# would, from the @Entity classes and @Dao interfaces; re-run after an entity or DAO changes: python3 tools/gen_room.py
import re,sys,os
import os
J=os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src/main/java') + '/'
# entity: name -> (fqn, table, [(col, prop, kind)], pk cols, autogen)
E={}
def ent(name,fqn,table,cols,pk,auto=False): E[name]=dict(fqn=fqn,table=table,cols=cols,pk=pk,auto=auto)
MV='com.jalberex.video.chat.business.message.vo.'
import os as _os, sys as _sys; _sys.path.insert(0, _os.path.dirname(_os.path.abspath(__file__))); import room_entities as parse_ent
FILES={'ChatEntity': 'com/jalberex/video/chat/business/message/vo/ChatEntity.kt', 'MessageListEntity': 'com/jalberex/video/chat/business/message/vo/MessageListEntity.kt', 'MessageVersionEntity': 'com/jalberex/video/chat/business/message/vo/MessageVersionEntity.kt', 'MsgVersionPageInfoEntity': 'com/jalberex/video/chat/business/message/vo/MsgVersionPageInfoEntity.kt', 'PhraseEntity': 'com/jalberex/video/chat/business/message/vo/PhraseEntity.kt', 'ChatHintRecord': 'com/jalberex/video/chat/business/message/vo/ChatHintRecord.kt', 'FollowRecordEntity': 'com/jalberex/video/chat/business/message/vo/FollowRecordEntity.kt', 'GiftTakeRecordEntity': 'com/jalberex/video/chat/business/message/vo/GiftTakeRecordEntity.kt', 'ConversationEntity': 'unnamed/ConversationEntity.kt', 'StrategyHistoryEntity': 'unnamed/StrategyHistoryEntity.kt', 'ChatFromEntity': 'unnamed/ChatFromEntity.kt', 'BriefProfileEntity': 'com/jalberex/video/chat/business/message/vo/BriefProfileEntity.kt', 'MatchRecordEntity': 'com/jalberex/video/chat/vo/MatchRecordEntity.kt', 'ReportUserEntity': 'com/jalberex/video/chat/business/message/vo/ReportUserEntity.kt', 'ReportRelationshipEntity': 'com/jalberex/video/chat/business/redpacket/vo/ReportRelationshipEntity.kt', 'UidListEntity': 'unnamed/UidListEntity.kt', 'BuriedPointEntity': 'com/oblevo/buried_db/vo/BuriedPointEntity.kt', 'SensitiveWord': 'com/oblevo/lib_base/sensitive/vo/SensitiveWord.kt'}
for _n,_f in FILES.items():
    _d=parse_entity_res=parse_ent.parse_entity(J+_f,_n)
    ent(_n,_f[:-3].replace('/','.'),_d['table'],_d['cols'],_d['pk'],_d['auto'])
SQLT={'intN':'INTEGER','boolN':'INTEGER','bytestring':'BLOB','long':'INTEGER NOT NULL','int':'INTEGER NOT NULL','bool':'INTEGER NOT NULL','string':'TEXT NOT NULL','stringN':'TEXT','bytes':'BLOB','longN':'INTEGER','labels':'TEXT'}
def create_sql(e):
    cols=', '.join('`%s` %s%s'%(c,SQLT[k],' PRIMARY KEY AUTOINCREMENT' if e['auto'] and [c]==e['pk'] else '') for c,p,k in e['cols'])
    if not e['auto']: cols+=', PRIMARY KEY(%s)'%', '.join('`%s`'%c for c in e['pk'])
    return 'CREATE TABLE IF NOT EXISTS `%s` (%s)'%(e['table'],cols)
def getter(p,k):
    if p.startswith('is') and p[2].isupper(): return p+'()'
    return 'get'+p[0].upper()+p[1:]+'()'
def setter(p):
    if p.startswith('is') and p[2].isupper(): return 'set'+p[2:]
    return 'set'+p[0].upper()+p[1:]
def bind(idx,e,indent,var='value'):
    out=[]
    for c,p,k in e['cols']:
        g='%s.%s'%(var,getter(p,k)); i=indent
        if k in('long','int'): out.append(i+'stmt.bindLong(%s, %s);'%(idx(c),g))
        elif k=='bool': out.append(i+'final int _tmp_%s = %s ? 1 : 0;\n%sstmt.bindLong(%s, _tmp_%s);'%(p,g,i,idx(c),p))
        elif k in('string','stringN','bytes','longN'):
            m={'string':'bindString','stringN':'bindString','bytes':'bindBlob','longN':'bindLong'}[k]
            out.append(i+'if (%s == null) {\n%s  stmt.bindNull(%s);\n%s} else {\n%s  stmt.%s(%s, %s);\n%s}'%(g,i,idx(c),i,i,m,idx(c),g,i))
        elif k in ('intN','boolN'):
            v='(%s ? 1 : 0)'%g if k=='boolN' else g
            out.append(i+'if (%s == null) {\n%s  stmt.bindNull(%s);\n%s} else {\n%s  stmt.bindLong(%s, %s);\n%s}'%(g,i,idx(c),i,i,idx(c),v,i))
        elif k=='bytestring':
            out.append(i+'final byte[] _tmp_%s = __converters.fromByteString(%s);\n%sif (_tmp_%s == null) {\n%s  stmt.bindNull(%s);\n%s} else {\n%s  stmt.bindBlob(%s, _tmp_%s);\n%s}'%(p,g,i,p,i,idx(c),i,i,idx(c),p,i))
        elif k=='labels':
            out.append(i+'final String _tmp_%s = __converters.labelListToString(%s);\n%sif (_tmp_%s == null) {\n%s  stmt.bindNull(%s);\n%s} else {\n%s  stmt.bindString(%s, _tmp_%s);\n%s}'%(p,g,i,p,i,idx(c),i,i,idx(c),p,i))
    return '\n'.join(out)
def read(e,var,cur,idxname,indent,orthrow=True):
    o=[indent+'%s = new %s();'%(var,e['fqn'].split('.')[-1])]
    for c,p,k in e['cols']:
        ix=idxname(c); s=setter(p); i=indent
        if k=='long': v='%s.getLong(%s)'%(cur,ix)
        elif k=='int': v='%s.getInt(%s)'%(cur,ix)
        elif k=='bool': v='%s.getInt(%s) != 0'%(cur,ix)
        elif k in ('string','stringN'): v='%s.isNull(%s) ? null : %s.getString(%s)'%(cur,ix,cur,ix)
        elif k=='bytes': v='%s.isNull(%s) ? null : %s.getBlob(%s)'%(cur,ix,cur,ix)
        elif k=='longN': v='%s.isNull(%s) ? null : %s.getLong(%s)'%(cur,ix,cur,ix)
        elif k=='intN': v='%s.isNull(%s) ? null : %s.getInt(%s)'%(cur,ix,cur,ix)
        elif k=='boolN': v='%s.isNull(%s) ? null : %s.getInt(%s) != 0'%(cur,ix,cur,ix)
        elif k=='bytestring': v='__converters.toByteString(%s.isNull(%s) ? null : %s.getBlob(%s))'%(cur,ix,cur,ix)
        elif k=='labels': v='__converters.stringToLabelList(%s.isNull(%s) ? null : %s.getString(%s))'%(cur,ix,cur,ix)
        if k=='string': v='%s.getString(%s)'%(cur,ix)
        if orthrow: o.append(i+'%s.%s(%s);'%(var,s,v))
        else: o.append(i+'if (%s != -1) {\n%s  %s.%s(%s);\n%s}'%(ix,i,var,s,v,i))
    return '\n'.join(o)
JT={'Long':'long','Int':'int','Boolean':'boolean','String':'String','Unit':'void'}
BOX={'long':'Long','int':'Integer','boolean':'Boolean'}
def jtype(t):
    t=t.strip().rstrip('?')
    m=re.match(r'(List|LiveData)<(.+)>$',t)
    if m:
        inner=jtype(m.group(2)); return '%s<%s>'%(m.group(1),BOX.get(inner,inner))
    return JT.get(t,t)
def parse_dao(path):
    src=open(path).read()
    src=re.sub(r'/\*\*.*?\*/','',src,flags=re.S)
    ms=[]
    for m in re.finditer(r'((?:@\w+(?:\((?:[^()]|\([^()]*\))*\))?\s*)+)fun\s+(\w+)\s*\(([^)]*)\)\s*(?::\s*([^\n{]+))?',src):
        ann=m.group(1); name=m.group(2); ps=[]
        for p in [x for x in re.split(r',(?![^<]*>)',m.group(3)) if x.strip()]:
            pm=re.match(r'\s*(vararg\s+)?(\w+)\s*:\s*([^=]+?)\s*(=.*)?$',p.strip())
            ps.append(dict(vararg=bool(pm.group(1)),name=pm.group(2),type=pm.group(3).strip()))
        ret=(m.group(4) or 'Unit').strip()
        q=re.search(r'@Query\(\s*"((?:[^"\\]|\\.)*)"\s*\)',ann)
        kind='query' if q else 'insert' if '@Insert' in ann else 'update' if '@Update' in ann else 'delete' if '@Delete' in ann else None
        oc=re.search(r'OnConflictStrategy\.(\w+)',ann)
        ms.append(dict(name=name,params=ps,ret=ret,kind=kind,sql=q.group(1) if q else None,conflict=oc.group(1) if oc else 'ABORT',tx='@Transaction' in ann))
    return ms
def ent_of(t):
    t=t.strip().rstrip('?'); m=re.match(r'List<(.+)>$',t)
    if m: t=m.group(1).rstrip('?')
    return t
def emit_dao(dao_name, dao_fqn_pkg, path, out_pkg='unnamed', doc=''):
    ms=parse_dao(path)
    fields=[]; ctor=[]; methods=[]; imports=set(['androidx.room.RoomDatabase','java.util.List','java.util.ArrayList','android.database.Cursor',
        'androidx.room.RoomSQLiteQuery','androidx.room.util.DBUtil','androidx.room.util.CursorUtil','androidx.room.util.StringUtil',
        'androidx.room.EntityInsertionAdapter','androidx.room.EntityDeletionOrUpdateAdapter','androidx.room.SharedSQLiteStatement',
        'androidx.sqlite.db.SupportSQLiteStatement','java.util.concurrent.Callable','androidx.lifecycle.LiveData','com.jalberex.video.chat.business.message.Converters',
        'androidx.collection.LongSparseArray','androidx.annotation.NonNull','java.util.Collections'])
    adapters={}
    def imp(e): imports.add(E[e]['fqn']); return e
    def adapter(kind,e,conf='ABORT'):
        key=(kind,e,conf)
        if key in adapters: return adapters[key]
        en=E[e]; imp(e)
        if kind=='insert':
            nm='__insertionAdapterOf%s%s'%(e,'' if conf=='ABORT' else conf.capitalize())
            cols=','.join('`%s`'%c for c,p,k in en['cols'])
            vals=','.join('nullif(?, 0)' if en['auto'] and [c]==en['pk'] else '?' for c,p,k in en['cols'])
            idx={c:i+1 for i,(c,p,k) in enumerate(en['cols'])}
            fields.append('  private final EntityInsertionAdapter<%s> %s;'%(e,nm))
            ctor.append('''    this.%s = new EntityInsertionAdapter<%s>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR %s INTO `%s` (%s) VALUES (%s)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final %s value) {
%s
      }
    };'''%(nm,e,conf,en['table'],cols,vals,e,bind(lambda c:idx[c],en,'        ')))
        else:
            nm='__%sAdapterOf%s'%('deletion' if kind=='delete' else 'updateAdapter',e)
            where=' AND '.join('`%s` = ?'%c for c in en['pk'])
            if kind=='delete':
                q='DELETE FROM `%s` WHERE %s'%(en['table'],where)
                pk=[(c,p,k) for c,p,k in en['cols'] if c in en['pk']]
                b=bind(lambda c:[x[0] for x in pk].index(c)+1,dict(en,cols=pk),'        ')
            else:
                q='UPDATE OR ABORT `%s` SET %s WHERE %s'%(en['table'],','.join('`%s` = ?'%c for c,p,k in en['cols']),where)
                n=len(en['cols']); pk=[(c,p,k) for c,p,k in en['cols'] if c in en['pk']]
                b=bind(lambda c:[x[0] for x in en['cols']].index(c)+1,en,'        ')+'\n'+bind(lambda c:n+1+[x[0] for x in pk].index(c),dict(en,cols=pk),'        ').replace('_tmp_','_tmpPk_')
            fields.append('  private final EntityDeletionOrUpdateAdapter<%s> %s;'%(e,nm))
            ctor.append('''    this.%s = new EntityDeletionOrUpdateAdapter<%s>(__db) {
      @Override
      public String createQuery() {
        return "%s";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final %s value) {
%s
      }
    };'''%(nm,e,q,e,b))
        adapters[key]=nm; return nm
    nshared=[0]
    for m in ms:
        ps=m['params']; jret=jtype(m['ret'])
        sig='  @Override\n  public %s %s(%s) {'%(jret,m['name'],', '.join('final %s%s %s'%(jtype(p['type']),'...' if p['vararg'] else '',p['name']) for p in ps))
        b=[]
        if m['kind'] in ('insert','update','delete'):
            p=ps[0]; e=ent_of(p['type']); nm=adapter(m['kind'],e,m['conflict'])
            call={'insert':'insert','update':'handle','delete':'handle'}[m['kind']]
            multi=p['vararg'] or p['type'].startswith('List')
            if m['kind']!='insert' and multi: call='handleMultiple'
            b.append('    __db.assertNotSuspendingTransaction();\n    __db.beginTransaction();\n    try {')
            if jret=='long': b.append('      final long _result = %s.insertAndReturnId(%s);\n      __db.setTransactionSuccessful();\n      return _result;'%(nm,p['name']))
            elif jret=='int': b.append('      int _total = 0;\n      _total += %s.%s(%s);\n      __db.setTransactionSuccessful();\n      return _total;'%(nm,call,p['name']))
            else: b.append('      %s.%s(%s);\n      __db.setTransactionSuccessful();'%(nm,call,p['name']))
            b.append('    } finally {\n      __db.endTransaction();\n    }')
        else:
            sql=m['sql']; pnames={p['name']:p for p in ps}
            order=re.findall(r':(\w+)',sql)
            lists=[n for n in order if pnames[n]['type'].startswith('List')]
            is_select=sql.strip().upper().startswith('SELECT')
            def binds(stmt):
                o=['    int _argIndex = 1;']
                for n in order:
                    t=pnames[n]['type']
                    if t.startswith('List'):
                        o.append('    for (%s _item : %s) {\n      if (_item == null) {\n        %s.bindNull(_argIndex);\n      } else {\n        %s.bindLong(_argIndex, _item);\n      }\n      _argIndex++;\n    }'%(BOX.get(jtype(t[5:-1])),n,stmt,stmt))
                    else:
                        jt=jtype(t)
                        if jt in('long','int'): o.append('    %s.bindLong(_argIndex, %s);'%(stmt,n))
                        elif jt=='boolean': o.append('    final int _tmp_%s = %s ? 1 : 0;\n    %s.bindLong(_argIndex, _tmp_%s);'%(n,n,stmt,n))
                        else: o.append('    if (%s == null) {\n      %s.bindNull(_argIndex);\n    } else {\n      %s.bindString(_argIndex, %s);\n    }'%(n,stmt,stmt,n))
                        o.append('    _argIndex++;')
                return '\n'.join(o)
            def sql_build():
                if not lists:
                    return '    final String _sql = "%s";\n'%re.sub(r':\w+','?',sql).replace('"','\\"'),'%d'%len(order)
                parts=re.split(r'(:\w+)',sql); o=['    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();']; cnt=[]
                for x in parts:
                    if x.startswith(':') and x[1:] in lists:
                        o.append('    final int _inputSize_%s = %s.size();\n    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_%s);'%(x[1:],x[1:],x[1:])); cnt.append('_inputSize_%s'%x[1:])
                    elif x.startswith(':'): o.append('    _stringBuilder.append("?");'); cnt.append('1')
                    elif x: o.append('    _stringBuilder.append("%s");'%x.replace('"','\\"'))
                o.append('    final String _sql = _stringBuilder.toString();')
                return '\n'.join(o)+'\n',' + '.join(cnt) or '0'
            sb,argc=sql_build()
            if not is_select:
                b.append(sb.rstrip('\n'))
                b.append('    __db.assertNotSuspendingTransaction();')
                b.append('    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);')
                b.append(binds('_stmt'))
                b.append('    __db.beginTransaction();\n    try {')
                if jret=='int': b.append('      final int _result = _stmt.executeUpdateDelete();\n      __db.setTransactionSuccessful();\n      return _result;')
                else: b.append('      _stmt.executeUpdateDelete();\n      __db.setTransactionSuccessful();')
                b.append('    } finally {\n      __db.endTransaction();\n    }')
            else:
                b.append(sb.rstrip('\n'))
                b.append('    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, %s);'%argc)
                b.append(binds('_statement'))
                live=jret.startswith('LiveData')
                inner=re.sub(r'^LiveData<(.+)>$',r'\1',jret) if live else jret
                rt=ent_of(m['ret'][9:-1] if live else m['ret'])
                islist=(m['ret'][9:-1] if live else m['ret']).strip().rstrip('?').startswith('List')
                body=[]
                if rt in ('Int','Long'):
                    g='getInt' if rt=='Int' else 'getLong'
                    jt='int' if rt=='Int' else 'long'
                    if live: body.append('        final %s _result;\n        if (_cursor.moveToFirst()) {\n          _result = _cursor.isNull(0) ? null : _cursor.%s(0);\n        } else {\n          _result = null;\n        }'%(BOX[jt],g))
                    else: body.append('        final %s _result;\n        if (_cursor.moveToFirst()) {\n          _result = _cursor.%s(0);\n        } else {\n          _result = 0;\n        }'%(jt,g))
                else:
                    rel=rt=='MessageEntity'
                    en=E['MessageListEntity' if rel else rt]; imp('MessageListEntity' if rel else rt)
                    if rel: imports.add(MV+'MessageEntity'); imp('BriefProfileEntity')
                    for c,p,k in en['cols']: body.append('        final int _cursorIndexOf_%s = CursorUtil.getColumnIndexOrThrow(_cursor, "%s");'%(c,c))
                    if rel:
                        body.append('        final LongSparseArray<BriefProfileEntity> _collectionProfileEntity = new LongSparseArray<BriefProfileEntity>();\n        while (_cursor.moveToNext()) {\n          _collectionProfileEntity.put(_cursor.getLong(_cursorIndexOf_chatWithId), null);\n        }\n        _cursor.moveToPosition(-1);\n        __fetchRelationshipBriefProfileEntity(_collectionProfileEntity);')
                    one=read(en,'_entity','_cursor',lambda c:'_cursorIndexOf_'+c,'          ')
                    en_name='MessageListEntity' if rel else rt
                    if rel:
                        one='          final MessageListEntity _entity;\n'+one+'\n          _item = new MessageEntity();\n          _item.setMessageListEntity(_entity);\n          _item.setProfileEntity(_collectionProfileEntity.get(_cursor.getLong(_cursorIndexOf_chatWithId)));'
                        itemt='MessageEntity'
                    else:
                        one=one.replace('          _entity = new','          _item = new').replace('_entity.','_item.'); itemt=rt
                    if islist:
                        body.append('        final List<%s> _result = new ArrayList<%s>(_cursor.getCount());\n        while (_cursor.moveToNext()) {\n          final %s _item;\n%s\n          _result.add(_item);\n        }'%(itemt,itemt,itemt,one))
                    else:
                        body.append('        final %s _result;\n        if (_cursor.moveToFirst()) {\n          final %s _item;\n%s\n          _result = _item;\n        } else {\n          _result = null;\n        }'%(itemt,itemt,one))
                tx=m['tx']
                if live:
                    tables=set(re.findall(r'(?i)\bFROM\s+(\w+)',sql))
                    b.append('    return __db.getInvalidationTracker().createLiveData(new String[] {%s}, false, new Callable<%s>() {\n      @Override\n      public %s call() throws Exception {\n        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);\n        try {\n%s\n          return _result;\n        } finally {\n          _cursor.close();\n        }\n      }\n\n      @Override\n      protected void finalize() {\n        _statement.release();\n      }\n    });'%(', '.join('"%s"'%t for t in sorted(tables)),inner,inner,'\n'.join(x.replace('\n        ','\n          ').replace('        ','          ',1) for x in body)))
                else:
                    b.append('    __db.assertNotSuspendingTransaction();')
                    if tx: b.append('    __db.beginTransaction();\n    try {')
                    ind='  ' if tx else ''
                    inner_body='\n'.join(body)
                    blk='    final Cursor _cursor = DBUtil.query(__db, _statement, %s, null);\n    try {\n%s\n%s      return _result;\n    } finally {\n      _cursor.close();\n      _statement.release();\n    }'%('true' if tx else 'false',inner_body.replace('        ','      ',1).replace('\n        ','\n      '),'      __db.setTransactionSuccessful();\n' if tx else '')
                    if tx: blk='\n'.join('  '+l if l else l for l in blk.split('\n'))
                    b.append(blk)
                    if tx: b.append('    } finally {\n      __db.endTransaction();\n    }')
        methods.append(sig+'\n'+'\n'.join(b)+'\n  }')
    rel_loader=''
    if any(ent_of(m['ret'])=='MessageEntity' for m in ms):
        en=E['BriefProfileEntity']
        rel_loader='''
  /**
   * Fills each key of the map (a chatWithId) with the BriefProfileEntity of that id; keys without
   * a profile stay null.
   */
  private void __fetchRelationshipBriefProfileEntity(final LongSparseArray<BriefProfileEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RoomUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipBriefProfileEntity(map);
        return kotlin.Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT %s FROM `BriefProfileEntity` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
%s
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final BriefProfileEntity _item_1;
%s
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
'''%(','.join('`%s`'%c for c,p,k in en['cols']),'\n'.join('      final int _cursorIndexOf_%s = CursorUtil.getColumnIndex(_cursor, "%s");'%(c,c) for c,p,k in en['cols']),read(en,'_item_1','_cursor',lambda c:'_cursorIndexOf_'+c,'          ',False))
        imports.add('androidx.room.util.RelationUtil')
    rel_loader=rel_loader.replace('RoomUtil.recursiveFetchLongSparseArray','RelationUtil.recursiveFetchLongSparseArray')
    src='package %s;\n\n%s\n\n/**\n * %s\n */\npublic final class %s_Impl implements %s {\n  private final RoomDatabase __db;\n\n%s\n\n  private final Converters __converters = new Converters();\n\n  public %s_Impl(final RoomDatabase __db) {\n    this.__db = __db;\n%s\n  }\n\n%s\n%s}\n'%(out_pkg,'\n'.join('import %s;'%i for i in sorted(imports) if i.rsplit('.',1)[0]!=out_pkg),doc,dao_name,dao_name,'\n'.join(fields),dao_name,'\n'.join(ctor),'\n\n'.join(methods)+'\n\n  @NonNull\n  public static List<Class<?>> getRequiredConverters() {\n    return Collections.emptyList();\n  }\n',rel_loader)
    open(J+out_pkg.replace('.','/')+'/'+dao_name+'_Impl.java','w').write(src)
    return ms
if __name__=='__main__':
    for d,doc in [('ReportUserDao','Room implementation of ReportUserDao.'),('UidListDao','Room implementation of UidListDao.'),('BriefProfileDao','Room implementation of BriefProfileDao.'),
              ('ProfileDao','Room implementation of ProfileDao.'),('BuriedPointDao','Room implementation of BuriedPointDao.'),('SensitiveWordDao','Room implementation of SensitiveWordDao.'),
              ('ReportRelationshipDao','Room implementation of ReportRelationshipDao.'),('MessageDao','Room implementation of MessageDao: conversations, chats, versions, pages, strategies, phrases and records.')]:
        emit_dao(d,'unnamed',J+'unnamed/%s.kt'%d,doc=doc); print('ok',d)
def emit_db():
    ents=['ChatEntity','MessageListEntity','MessageVersionEntity','MsgVersionPageInfoEntity','PhraseEntity','ChatHintRecord','FollowRecordEntity','GiftTakeRecordEntity','ConversationEntity','StrategyHistoryEntity','ChatFromEntity','BriefProfileEntity','MatchRecordEntity','ReportUserEntity','ReportRelationshipEntity','UidListEntity','BuriedPointEntity','SensitiveWord']
    daos=[('messageDao','MessageDao','MessageDao_Impl'),('briefProfileDao','BriefProfileDao','BriefProfileDao_Impl'),('profileDao','ProfileDao','ProfileDao_Impl'),('matchRecordDao','MatchRecordDao','MatchRecordDaoImpl'),
          ('reportUserDao','ReportUserDao','ReportUserDao_Impl'),('reportRelationshipDao','ReportRelationshipDao','ReportRelationshipDao_Impl'),('uidListDao','UidListDao','UidListDao_Impl'),('buriedPointDao','BuriedPointDao','BuriedPointDao_Impl'),('sensitiveWordDao','SensitiveWordDao','SensitiveWordDao_Impl')]
    import hashlib
    creates=[create_sql(E[e]) for e in ents]
    h=hashlib.md5('\n'.join(creates).encode()).hexdigest()
    tables=[E[e]['table'] for e in ents]
    imps=sorted(set(['unnamed.'+d[1] for d in daos]+['unnamed.'+d[2] for d in daos]))
    src='''package com.jalberex.video.chat.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
%s

/**
 * Room's implementation of [AppDatabase], written as the Room compiler writes it: the schema
 * (version 1), the invalidation tracker over all tables and one lazily created DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
%s

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
%s
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '%s')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
%s
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The tables are the ones createAllTables made for this identity hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "%s", "%s");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, %s);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
%s
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
%s
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
%s
}
'''%('\n'.join('import %s;'%i for i in imps+['androidx.room.RoomMasterTable','androidx.room.util.DBUtil']),
     '\n'.join('  private volatile %s _%s;'%(d[1],d[0]) for d in daos),
     '\n'.join('        db.execSQL("%s");'%c.replace('"','\\"') for c in creates), h,
     '\n'.join('        db.execSQL("DROP TABLE IF EXISTS `%s`");'%t for t in tables), h, h,
     ', '.join('"%s"'%t for t in tables),
     '\n'.join('      _db.execSQL("DELETE FROM `%s`");'%t for t in tables),
     '\n'.join('    _typeConvertersMap.put(%s.class, %s.getRequiredConverters());'%(d[1],d[2]) for d in daos if d[2].endswith('_Impl')),
     ''.join('''
  @Override
  public %s %s() {
    if (_%s != null) {
      return _%s;
    } else {
      synchronized(this) {
        if(_%s == null) {
          _%s = new %s(this);
        }
        return _%s;
      }
    }
  }
'''%(d[1],d[0],d[0],d[0],d[0],d[0],d[2],d[0]) for d in daos))
    open(J+'com/jalberex/video/chat/db/AppDatabase_Impl.java','w').write(src)
emit_db()
