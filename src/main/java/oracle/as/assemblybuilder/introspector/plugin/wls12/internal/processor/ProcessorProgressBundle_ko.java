/*
 * Supplies Korean text for the progress and status messages that the processors in this package
 * report while capturing a server domain's configuration. Each nested class is a separate resource
 * bundle, and its getContents returns a two-column table that pairs a "WPO-" message ID with its
 * text. Classes extending ProgressResourceBundle describe a processor's run and each holds a START
 * entry. The classes named AdHoc extend ListResourceBundle directly and hold one-off outcome
 * messages. The package-private ID constants are the keys that code in this package passes in to
 * fetch a text.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.processor;

import java.io.Serializable;
import java.util.ListResourceBundle;

import oracle.as.assemblybuilder.progress.ProgressResourceBundle;

/**
 * Declares no members of its own apart from serialVersionUID; it only groups the nested bundle
 * classes.
 */
public final class ProcessorProgressBundle_ko implements Serializable
{
  private static final long serialVersionUID = 3135348015949576018L;
  
  /**
   * Each processor's IDs start at its START key and count upward, and the next bundle's START sets
   * the upper bound: here 59101 to 59103 are used, and BamConfigProgress begins at 59111.
   */
  public final static class AppDeployPlanProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -3331091569387385263L;
    /**
     * START carries the message for the processor's capture as a whole, while the other two keys
     * name its steps: listing application deployments and building the target map.
     */
    static final String START = "WPO-59101";
    static final String LIST_APP_DEPLOYMENTS = "WPO-59102";
    static final String BUILD_TARGET_MAP = "WPO-59103";
    /**
     * The table is an instance field, not a static one, so each bundle instance builds its own
     * array; each row is a {key, text} pair, and each key must be unique because a lookup yields a
     * single text per key.
     */
    final Object[][] contents = 
    {
      { START, "응용 프로그램 배치 계획을 캡처하는 중입니다." },
      { LIST_APP_DEPLOYMENTS, "응용 프로그램 배치 목록을 확인하는 중입니다." },
      { BUILD_TARGET_MAP, "대상 맵을 작성하는 중입니다." } 
    };

    /**
     * Returns the same array object on every call rather than a copy.
     */
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
    
  }
  
  /**
   * The text stored under key 59112 reports processing the configuration files tied to BAM managed
   * servers.
   */
  public static final class BamConfigProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -2894922963715224766L;
    static final String START = "WPO-59111";
    static final String LIST_APP_DEPLOYMENTS = "WPO-59112";
      
    final Object[][] contents = 
    {
        { START, "BAM 구성을 캡처하는 중입니다." },
        { LIST_APP_DEPLOYMENTS, "BAM 관리 대상 서버와 관련된 구성 파일을 처리하는 중입니다." }
        
    };
                          
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  /**
   * Three entries, 59121 to 59123: the whole cluster capture, listing all clusters and building
   * the cluster sub-assemblies.
   */
  public static final class ClusterProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -3424361268897253659L;
    static final String START = "WPO-59121";
    static final String BUILD_CLUSTER_LIST = "WPO-59122";
    static final String SUB_ASSEMBLY_CONSTRUCTION = "WPO-59123";
      
    final Object[][] contents = 
    {
        { START, "클러스터 구성을 캡처하는 중입니다." },
        { BUILD_CLUSTER_LIST, "모든 클러스터 목록을 작성하는 중입니다." },
        { SUB_ASSEMBLY_CONSTRUCTION, "클러스터 하위 어셈블리를 작성하는 중입니다." }
    };
    
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  /**
   * The four IDs follow the order of the steps their texts name: the whole capture of Coherence
   * Java options, then setDomainEnv.sh, then config.xml, then adding rehydration scripts.
   */
  public static final class CoherenceOptsProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 7393472762477773384L;
    static final String START = "WPO-59131";
    static final String PARSE_ENV_SH = "WPO-59132";
    static final String PARSE_XML = "WPO-59133";
    static final String ADD_REHYDRATION_SCRIPTS = "WPO-59134";
      
    final Object[][] contents = 
    {
        { START, "Coherence Java 옵션 구성을 캡처하는 중입니다." },
        { PARSE_ENV_SH, "setDomainEnv.sh를 처리하는 중입니다." },
        { PARSE_XML, "config.xml을 처리하는 중입니다." },
        { ADD_REHYDRATION_SCRIPTS, "리하이드레이션 스크립트를 추가하는 중입니다." }
    };    

    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
    
    
  }
  
  /**
   * Holds only START at 59141; ConnectionAdHocProgress below uses the top two IDs of this block,
   * 59149 and 59150.
   */
  public final static class ConnectionProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -2966183482673018041L;
    static final String START = "WPO-59141";
    final Object[][] contents = 
    {
      { START, "어플라이언스 접속을 생성하는 중입니다." }
    };    
   
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
    
  }
  
  /**
   * Extends ListResourceBundle directly and names Serializable itself, so it has no START entry;
   * its two texts are outcomes: the admin server is connecting to managed servers, or no managed
   * server was found and there is nothing to do.
   */
  public final static class ConnectionAdHocProgress extends ListResourceBundle implements Serializable
  {
    private static final long serialVersionUID = 6140121868565221830L;
    /**
     * The IDs are listed out of numeric order, 59150 before 59149; row order in the table does not
     * affect lookup, which goes by key.
     */
    static final String CONNECTING_AS_TO_MS = "WPO-59150";
    static final String NO_MANAGED_SERVERS = "WPO-59149";
    final Object[][] contents = 
    {
        { CONNECTING_AS_TO_MS, "관리 서버가 관리 대상 서버에 접속하는 중입니다." },
        { NO_MANAGED_SERVERS, "관리 대상 서버를 찾을 수 없습니다. 수행할 작업이 없습니다." }
      
    };    
    
    /**
     * ListResourceBundle reads this table the first time a key is requested and builds its lookup
     * from it, so every row needs a non-null String key and a non-null value; the same array is
     * returned on every call.
     */
    @Override 
    protected Object[][] getContents() 
    {
      return contents;
    }
    
  }
  
  public final static class ContentDataProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 4400469752358282608L;
    static final String START = "WPO-59151";
    static final String CREATE_COMMON_RESOURCES = "WPO-59152";
    static final String ADD_RESOURCES = "WPO-59153";
       
    final Object[][] contents = 
    {
       { START, "어플라이언스에 콘텐츠 및 데이터를 추가하는 중입니다." },
       { CREATE_COMMON_RESOURCES, "공통 리소스를 생성하는 중입니다." },
       { ADD_RESOURCES, "어플라이언스 리소스를 추가하는 중입니다." }               
    };    
    
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
    
    
  }
  
  /**
   * Kept apart from ContentDataProgress as a plain ListResourceBundle, and its single text takes
   * one argument.
   */
  public final static class ContentDataAddResourcesProgress extends ListResourceBundle implements Serializable
  {
    private static final long serialVersionUID = -4362478089949607171L;
    static final String ADDING_COMMON_RESOURCES = "WPO-59160";
    /**
     * The {0} is a java.text.MessageFormat placeholder; formatted with the argument "web1", the
     * text begins "web1 어플라이언스에".
     */
    final Object[][] contents = 
    {
       { ADDING_COMMON_RESOURCES, "{0} 어플라이언스에 공통 리소스를 추가하는 중입니다." }               
    };    
    
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  /**
   * From this bundle on, the blocks narrow to five IDs: FileSetProgress starts at 59161 and
   * FileStoreProgress at 59166.
   */
  public final static class FileSetProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 6865197455353248217L;
    static final String START = "WPO-59161";
    final Object[][] contents = 
    {
      { START, "도메인에 대한 패키지 정의를 생성하는 중입니다." }
    };    

    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  public final static class FileStoreProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -8339543377421522098L;
    static final String START = "WPO-59166";
    final Object[][] contents = 
    {
      { START, "파일 저장소 구성을 캡처하는 중입니다." }
    };    
  
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  /**
   * Single START entry at 59171, with InputOutputProgress next at 59176.
   */
  public final static class ForeignJmsProgress extends ProgressResourceBundle
  {
    
    private static final long serialVersionUID = 8644287092830456895L;
    static final String START = "WPO-59171";
    final Object[][] contents = 
    {
      { START, "외부 JMS 접속을 처리하는 중입니다." }
    };    
  
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  public final static class InputOutputProgress extends ProgressResourceBundle
  {
    
    private static final long serialVersionUID = -1447168367857828889L;
    static final String START = "WPO-59176";
    final Object[][] contents = 
    {
      { START, "입력/출력을 처리하는 중" }
    };    
  
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
    /**
     * Sits one indent deeper but is still a direct member of the outer class; unlike most
     * ProgressResourceBundle subclasses here, it also names Serializable explicitly.
     */
    public final static class SecurityConfigProgress extends ProgressResourceBundle implements Serializable
    {
      private static final long serialVersionUID = 2340167189391883138L;
      static final String START = "WPO-59181";
       
      final Object[][] contents = 
      {
        { START, "보안 구성을 익스포트하는 중입니다." }          
      };    
    
      @Override
      protected Object[][] getContents()
      {
        return contents;
      }

    } 
    
    public final static class TruststoreValidationProgress extends ProgressResourceBundle implements Serializable
    {
      /**
       * Has the same serialVersionUID as SecurityConfigProgress and AdminAuthenticationProgress; a
       * serialVersionUID only applies to its own class, so the repeated value causes no clash.
       */
      private static final long serialVersionUID = 2340167189391883138L;
      static final String START = "WPO-59186";
       
      final Object[][] contents = 
      {
        { START, "보안 저장소 구성을 검증하는 중입니다." }          
      };    
    
      @Override
      protected Object[][] getContents()
      {
        return contents;
      }

    }
    
    /**
     * Paired with TruststoreValidationProgress: the outcome IDs 59189 and 59190 take the top of
     * its 59186 block.
     */
    public final static class TruststoreValidationAdHocProgress extends ListResourceBundle implements Serializable
    {
      private static final long serialVersionUID = 4016941056738066557L;
      /**
       * Here FAILURE has the higher ID, 59190, and SUCCESS the lower, 59189, which is the reverse
       * of AdminAuthenticationAdHocProgress; callers must use the constants rather than rely on ID
       * order.
       */
      static final String FAILURE = "WPO-59190";
      static final String SUCCESS = "WPO-59189";
       
      final Object[][] contents = 
      {
        { FAILURE, "서버 보안 저장소 구성이 부적합합니다." },
        { SUCCESS, "서버 보안 저장소 구성이 적합합니다." }          
      };    
    
   
      @Override
      protected Object[][] getContents()
      {
        return contents;
      }
    }
    
    /**
     * START at 59191, with its outcome messages at 59194 and 59195 in
     * AdminAuthenticationAdHocProgress.
     */
    public final static class AdminAuthenticationProgress extends ProgressResourceBundle implements Serializable
    {
      private static final long serialVersionUID = 2340167189391883138L;
      static final String START = "WPO-59191";
       
      final Object[][] contents = 
      {
        { START, "관리 인증서를 인증하는 중입니다." }          
      };    
    
      @Override
      protected Object[][] getContents()
      {
        return contents;
      }

    }  
    
    /**
     * FAILURE 59194 comes before SUCCESS 59195, the opposite order to the truststore pair above.
     */
    public final static class AdminAuthenticationAdHocProgress extends ListResourceBundle implements Serializable
    {
      private static final long serialVersionUID = 2946980710709907733L;
      static final String FAILURE = "WPO-59194";
      static final String SUCCESS = "WPO-59195";
       
      final Object[][] contents = 
      {
        { FAILURE, "관리 인증서 인증을 실패했습니다." },
        { SUCCESS, "관리 인증서가 인증되었습니다." }          
      };    
    
      @Override
      protected Object[][] getContents()
      {
        return contents;
      }
    }
  
  /**
   * Numbering jumps to the 59201 block for the data source capture.
   */
  public final static class JdbcProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 1970549341720025122L;
    static final String START = "WPO-59201";
    final Object[][] contents = 
    {
      { START, "데이터 소스 구성을 캡처하는 중입니다." }
    };    
  
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  public final static class JmsMessageBridgeProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 7106011740733340707L;
    static final String START = "WPO-59211";
    
    final Object[][] contents = 
    {
      { START, "JMS 메시지 브리지 처리를 시작합니다." }
    };
        
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  /**
   * Single START at 59221; like ListenAddressProgress, its text says processing starts instead of
   * naming an ongoing capture.
   */
  public final static class LdapProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 5515444419881430163L;
    static final String START = "WPO-59221";
      
    final Object[][] contents = 
    {
        { START, "LDAP 처리 시작합니다." }
    };
    
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
      
  public final static class ListenAddressProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -4046778510494811157L;
    static final String START = "WPO-59231";
      
    final Object[][] contents = 
    {
        { START, "수신 주소 처리 시작합니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
                  
  /**
   * Single START at 59241 for the node manager capture.
   */
  public final static class NodeManagerProgress extends ProgressResourceBundle
  {

    private static final long serialVersionUID = -4378477964401999911L;
    static final String START = "WPO-59241";
      
    final Object[][] contents = 
    {
        { START, "노드 관리자 구성을 캡처하는 중입니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  public final static class OracleHomeProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 5592205208030056497L;
    static final String START = "WPO-59251";
      
    final Object[][] contents = 
    {
        { START, "Oracle 홈을 캡처하는 중입니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  /**
   * ReadyMetricProgress uses 59261, ServerProgress uses 59271 and ResourceRequirementsProgress
   * uses 59281, so their place in this file does not follow ID order.
   */
  public final static class ReadyMetricProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = -7968624788942841216L;
    static final String START = "WPO-59261";
    final Object[][] contents = 
    {
        { START, "어플라이언스에 준비된 측정 단위 데이터를 추가하는 중입니다." }
    };
        
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }

  }
  
  /**
   * Not declared final, unlike most bundles here, so it can be subclassed and getContents
   * overridden.
   */
  public static class ResourceRequirementsProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 1462713960565289888L;
    static final String START = "WPO-59281";
    final Object[][] contents = 
    {
        { START, "리소스 요구 사항을 설정하는 중입니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  public final static class ServerProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 4716886858244163372L;
    static final String START = "WPO-59271";
      
    final Object[][] contents = 
    {
        { START, "도메인에서 서버에 대한 어플라이언스를 생성하는 중입니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  /**
   * Also not final; START 59291 opens the block whose top three IDs go to
   * CredentialMappingAdHocProgress.
   */
  public static class CredentialMappingProgress extends ProgressResourceBundle
  {
    private static final long serialVersionUID = 6152648102248702202L;
    static final String START = "WPO-59291";
    final Object[][] contents = 
    {
        { START, "응용 프로그램 레벨 JDBC 인증서 매핑 정보를 캡처하는 중입니다." }
    };
      
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }
  
  /**
   * Outcome texts for the application-level JDBC credential mapping capture: 59297 when the admin
   * server cannot be reached (the mapping is then not captured), 59298 when no mapping exists, and
   * 59299 when the mappings cannot be retrieved.
   */
  public final static class CredentialMappingAdHocProgress extends ListResourceBundle implements Serializable
  {
    private static final long serialVersionUID = -8820302001413675573L;
    static final String COULD_NOT_CONNECT = "WPO-59297";
    static final String NO_CREDENTIAL_MAPPING_FOUND = "WPO-59298";
    static final String COULD_NOT_RETRIEVE_MAPPINGS = "WPO-59299";
       
    final Object[][] contents = 
    {
      { COULD_NOT_CONNECT, "경고: 관리 서버에 접속할 수 없습니다. 응용 프로그램 레벨 JDBC 인증서 매핑 구성이 캡처되지 않습니다." },
      { NO_CREDENTIAL_MAPPING_FOUND, "응용 프로그램 레벨 JDBC 인증서 매핑 구성을 찾을 수 없습니다. 수행할 작업이 없습니다." },          
      { COULD_NOT_RETRIEVE_MAPPINGS, "경고: JDBC 인증서 매핑 구성을 검색할 수 없습니다." }          
    };    
    
    /**
     * Returns the three-row table as is, like every other bundle in the file.
     */
    @Override
    protected Object[][] getContents()
    {
      return contents;
    }
  }  
}
