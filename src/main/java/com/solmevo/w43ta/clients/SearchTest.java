/*
 * Integration tests for a remote trace search service. The first instance built logs a fixed set
 * of traces through three trace clients. After that, each test builds a query with
 * MomoQueryBuilder and MomoCriteriaBuilder, runs it through the one shared searcher and asserts
 * how many traces come back. Criteria nest by calling addCriteria on a built criterion with an AND
 * or OR conjunction, and addColumn picks the returned columns. Every expected count is a multiple
 * of NUMBER_OF_TRACES, worked out from what one indexing pass writes, so the tests rely on that
 * indexing having finished and on no other traces matching the same filters.
 */
package com.solmevo.w43ta.clients;

import com.solmevo.w43ta.client.search.query.MomoCriteria;
import com.solmevo.w43ta.client.search.query.MomoCriteriaBuilder;
import com.solmevo.w43ta.client.search.query.MomoQuery;
import com.solmevo.w43ta.client.search.query.MomoQueryBuilder;
import com.solmevo.w43ta.pojo.decorators.avro.auto.MomoTrace;

import java.io.IOException;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * One indexing pass writes these traces. _logger01 writes 15 MOMO_APP1 traces: 2 base, 8 vowel
 * variants, 2 question, 1 path, 1 separator and 1 carrying a book. _logger03 writes 7 MOMO_APP2
 * book traces under MOMO_SERVICE, and _logger02 writes 1 MOMO_APP2 trace under MOMO_SERVICE2.
 * Every assertion below is built from these per-pass numbers.
 */
public class SearchTest extends TestCase {
	/**
	 * The searcher, _logger01 and _logger03 all use this service, and the expected totals match
	 * counting only their traces.
	 */
	private static final String MOMO_SERVICE = "integ_ficheros";
	/**
	 * Only _logger02 uses this service, and its one MOMO_APP2 trace per pass is left out of every
	 * expected count: testApp03 expects 7 per pass, not 8.
	 */
	private static final String MOMO_SERVICE2 = "integ_bigdata";
	/**
	 * Application tag of the 15 traces per pass from _logger01; nearly every message query ANDs an
	 * EXACT match on it.
	 */
	private static final String MOMO_APP1 = "search-test-99";
	/**
	 * Application tag shared by _logger02 and _logger03; the book and year queries filter on it.
	 */
	private static final String MOMO_APP2 = "search-test-98";
	private static final String MOMO_TOKEN = "MOMO_TOKEN_PLACEHOLDER";
	private static final String MOMO_ENDPOINT = "momo-data.example";
	private static final Integer MOMO_PORT = 8080;
	private static final Boolean MOMO_ISLOCAL = false;

	/**
	 * Number of indexing passes. Every assertion is a multiple of it, so changing it changes both
	 * the indexing time (one second of sleep per pass) and all expected counts.
	 */
	private static int NUMBER_OF_TRACES = 1000;
	/**
	 * Kept static so the flag outlives each per-test instance; the first constructor call sets it
	 * and later calls skip indexing.
	 */
	private static boolean indexed = false;

	/**
	 * One searcher shared by all tests, created once when the class loads.
	 */
	private static W43taMomoSearcherClient _searcher;

	static {
		// The searcher takes a service but no application name, so each query picks the
		// application through its APP criterion.
		_searcher = W43taMomoSearcherClient.getInstance(SearchTest.MOMO_SERVICE,SearchTest.MOMO_TOKEN,
	    		SearchTest.MOMO_ENDPOINT, SearchTest.MOMO_PORT);
	}
    public SearchTest( String testName ) throws InterruptedException, IOException
    {
       super( testName );
       //la suite crea una instancia por test: se indexa solo con la primera
       if (indexed) return;
       // The flag is set before indexing starts, so if indexing throws, later instances still skip
       // it and their tests query whatever was already written.
       indexed = true;
       // _logger01 writes MOMO_APP1 under MOMO_SERVICE, _logger02 writes MOMO_APP2 under
       // MOMO_SERVICE2, and _logger03 writes MOMO_APP2 under MOMO_SERVICE.
       W43taMomoTraceClient _logger01 = W43taMomoTraceClient.getInstance(SearchTest.MOMO_SERVICE,SearchTest.MOMO_APP1, SearchTest.MOMO_TOKEN,
       		SearchTest.MOMO_ENDPOINT, SearchTest.MOMO_PORT, SearchTest.MOMO_ISLOCAL);
       W43taMomoTraceClient _logger02 = W43taMomoTraceClient.getInstance(SearchTest.MOMO_SERVICE2,SearchTest.MOMO_APP2, SearchTest.MOMO_TOKEN,
       		SearchTest.MOMO_ENDPOINT, SearchTest.MOMO_PORT, SearchTest.MOMO_ISLOCAL);
       W43taMomoTraceClient _logger03 = W43taMomoTraceClient.getInstance(SearchTest.MOMO_SERVICE,SearchTest.MOMO_APP2, SearchTest.MOMO_TOKEN,
          		SearchTest.MOMO_ENDPOINT, SearchTest.MOMO_PORT, SearchTest.MOMO_ISLOCAL);
       // Seven books whose years and prices drive the numeric tests. One year is above 2014, two
       // years lie strictly between 1890 and 2014, one price is below 20.50 and no price exceeds
       // 500.50.
       W43taMomoCustomMap[] libros = {libro("Marguerite duras", 1984L, 15.50), libro("Piotr Kropotkin", 1892L, 25.0),
       		libro("Fernando Aramburu", 2016L, 22.90), libro("Miguel de Cervantes", 1605L, 30.0), libro("Benito Perez Galdos", 1887L, 24.0),
       		libro("Leopoldo Alas", 1885L, 28.0), libro("Eduardo Mendoza", 2014L, 21.0)};
       System.out.println("Indexando:::::::::::::::");
       // Each pass logs the same messages, so each message is stored NUMBER_OF_TRACES times for
       // each level it is logged at.
       for(int i=0; i<NUMBER_OF_TRACES; i++) {
           // The base message is logged at debug and info; testTildesA expects exactly these 2
           // traces per pass.
           _logger01.debug("Mensaje con una abuabalras palabra con Ã¡acento no final");
           _logger01.info("Mensaje con una abuabalras palabra con Ã¡acento no final");
           _logger02.info("Mensaje con una abuabalras palabra con Ã¡acento no final");
           // Four vowel variants, each logged at debug and info, give 8 traces per pass. Added to
           // the 2 base traces, that is the 10 per pass testNonAsciiSymbols expects for the full
           // phrase with EXACT.
           for (String vocal : new String[] {"Ã©", "\u00c3\u00ad", "Ã³", "Ãº"}) {
               _logger01.debug("Mensaje con una abuabalras palabra con " + vocal + "acento no final");
               _logger01.info("Mensaje con una abuabalras palabra con " + vocal + "acento no final");
           }
           // The question message is logged at two levels, 2 per pass; the question-word,
           // "rabbit?" and full-sentence queries in testNonAsciiSymbols all expect this pair.
           _logger01.debug("Mensaje con Â¿quiÃ©n matÃ³ a roger rabbit?");
           _logger01.info("Mensaje con Â¿quiÃ©n matÃ³ a roger rabbit?");
           // One path trace per pass. testPath, testComplexPath and testFileName all match it, and
           // each expects NUMBER_OF_TRACES.
           _logger01.info("Mensaje con el fichero /otropath/y/nombre/fichero.pdf");
           // One separator trace per pass, the source for testSeparators.
           _logger01.info("Mensaje con esto-es-un-separador");
           // An APP1 trace carrying the second book. It is the one trace per pass that
           // testShortpath finds with "tmp". It also adds one per pass to testGetORName02, whose
           // outer OR lets an APP1 trace through on its author field.
           _logger01.info("Cita guardada en /tmp", libros[1]);
           // Seven book traces per pass under MOMO_APP2, one per book, each carrying that book's
           // custom fields.
           for (W43taMomoCustomMap libro : libros) _logger03.info("Libro", libro);
    	   System.out.println("vuelta i-esima::::::::::::::: y a dormir");
    	   // The one-second pause per pass makes indexing alone take about NUMBER_OF_TRACES
    	   // seconds, about 1000 s at the current value.
    	   Thread.sleep(1000);
       }
       System.out.println("Cerrando indice Indexando:::::::::::::::");
       // This wait runs before the clients are closed and before any test method, so the first
       // query comes at least 50 seconds after the last trace is logged.
       Thread.sleep(50000);
       // The three clients are local to the constructor and closed only after that wait.
       _logger01.close();
       _logger02.close();
       _logger03.close();

       
    }
    
	/**
	 * Builds the custom field map attached to a book trace. The three keys must match exactly the
	 * names passed to MomoQuery.buildDynamicField in the book queries for those queries to reach
	 * these values.
	 */
	private static W43taMomoCustomMap libro(String autor, Long ano, Double precio) {
		W43taMomoCustomMap libro = W43taMomoCustomMap.getInstance();
		libro.add("autor_lt", autor);
		libro.add("ano-publicacion_li", ano);
		libro.add("precio_dn", precio);
		return libro;
	}

	/**
	 * TestSuite builds one SearchTest per test method through the String constructor, so the
	 * static flag is needed to keep indexing to a single run.
	 */
	public static Test suite() {
		return new TestSuite(SearchTest.class);
	}

	/**
	 * Each query ANDs APP EXACT MOMO_APP1 with a MESSAGE EQ term. Four spellings are tried
	 * (accented, plain, capitalised and one written with escapes), and all are asserted to hit the
	 * same 2 traces per pass, so these asserts pass only if the search treats them as one term.
	 */
	public static void testTildesA() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		// APP is the only column requested. The criteria tree is APP EXACT MOMO_APP1, with the
		// message criterion attached to it by AND.
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Ã¡acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// 2 × 1000 = 2000: the debug and info copies of the base message.
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "aacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Aacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u0081acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Same four-spelling pattern for the first vowel of the array. The 2 per pass are its own
	 * debug and info traces, not those of the base message.
	 */
	public static void testTildesE() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Ã©acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "eacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Eacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u0089acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Same pattern for the second vowel of the array; the first query uses the same escaped
	 * literal that the indexing array holds.
	 */
	public static void testTildesI() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u00adacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(r.size(),2 * NUMBER_OF_TRACES);

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "iacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Iacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u008dacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Same pattern for the third vowel of the array, again 2 traces per pass.
	 */
	public static void testTildesO() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Ã³acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "oacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Oacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u0093acento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Same pattern for the last vowel of the array, without the capitalised plain spelling; each
	 * query expects 2 per pass.
	 */
	public static void testTildesU() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Ãºacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "uacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "\u00c3\u009aacento"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2 * NUMBER_OF_TRACES, r.size());
	}
	
	/**
	 * Path segments with and without leading or trailing slashes are all asserted to find the one
	 * path trace per pass, so slashes around a term must not change the match.
	 */
	public static void testPath() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "otropath"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "/otropath"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "otropath/"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "/otropath/"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Multi-segment pieces of the path, with and without outer slashes, are each expected to match
	 * only the path trace, 1000 in total.
	 */
	public static void testComplexPath() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "y/nombre"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "otropath/y/nombre"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "/otropath/y/nombre"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "/otropath/y/nombre/"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
	}

	/**
	 * The file name with its extension is expected to match the path trace once per pass.
	 */
	public static void testFileName() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "fichero.pdf"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Uses EXACT instead of EQ. No logged message contains this file name, so the result must be
	 * empty.
	 */
	public static void testFileNameNotFound() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EXACT, "fichero.doc"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0, r.size());
	}

	/**
	 * A one-letter segment and a two-letter word are both asserted to find nothing, even though
	 * "/y" occurs inside the path and "es" inside the separator message.
	 */
	public static void testLessThan2letters() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "/y"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0, r.size());
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "es"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0, r.size());
	}

	/**
	 * The whole hyphenated token, a shortened one and a truncated word each find the separator
	 * trace once per pass. The spaced and hyphenated two-word forms are asserted to find nothing.
	 */
	public static void testSeparators() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "esto-es-un-separador"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "esto-separador"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "separado"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "es un"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "es-un"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0, r.size());
	}

	/**
	 * "tmp" occurs only in the trace that carries the second book, one per pass.
	 */
	public static void testShortpath() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
	
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "tmp"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(NUMBER_OF_TRACES, r.size());
	}

	public static void testNonAsciiSymbols() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Mensaje con una abuabalras"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// EQ on the phrase expects 14 per pass: every APP1 trace except the one beginning with
		// "Cita", since 15 − 1 = 14.
		assertEquals(NUMBER_OF_TRACES*14, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EXACT, "Mensaje con una abuabalras"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// EXACT on the same phrase expects 10 per pass, only the traces holding the whole phrase:
		// 2 base plus 8 vowel variants.
		assertEquals(NUMBER_OF_TRACES*10, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "Â¿quiÃ©n"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// 2 per pass: the debug and info question traces, the only ones containing this word.
		assertEquals(NUMBER_OF_TRACES*2, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EQ, "rabbit?"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2*NUMBER_OF_TRACES, r.size());

		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.MESSAGE, MomoCriteria.CONDITION.EXACT, "Mensaje con Â¿quiÃ©n matÃ³ a roger rabbit?"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// EXACT on the full question sentence also yields the 2 question traces per pass.
		assertEquals(2*NUMBER_OF_TRACES, r.size());
	}

	/**
	 * ANDs two different EXACT values on the same APP field, which no single trace can satisfy, so
	 * 0 is expected.
	 */
	public static void testAppAnd01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0*NUMBER_OF_TRACES, r.size());
	}

	public static void testAppOr01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP1).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2), MomoCriteria.CONJUNCTION.OR));
		r = _searcher.traceSearch(query);
		// 11 × 2 = 22 per pass: the 15 MOMO_APP1 traces plus the 7 MOMO_APP2 book traces, with
		// _logger02's trace not counted.
		assertEquals(11*2*NUMBER_OF_TRACES, r.size());
	}

	public static void testApp03() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2));
		r = _searcher.traceSearch(query);
		// The 7 per pass are the book traces from _logger03; _logger02 also tags MOMO_APP2 but
		// logs under MOMO_SERVICE2.
		assertEquals(7*NUMBER_OF_TRACES, r.size());
	}

	public static void testCustomBooksYear01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("ano-publicacion_li"), MomoCriteria.CONDITION.GT, 2014L), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// Of the seven years, only 2016 is above 2014. The 2014 book is excluded, so GT is strict
		// for this count to be 1 per pass.
		assertEquals(1*NUMBER_OF_TRACES, r.size());
	}

	public static void testCustomBooksYear02() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("ano-publicacion_li"), MomoCriteria.CONDITION.GT, 1890L), MomoCriteria.CONJUNCTION.AND).addCriteria(
										MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("ano-publicacion_li"), MomoCriteria.CONDITION.LT, 2014L), MomoCriteria.CONJUNCTION.AND));
		// Both range criteria are chained onto the APP criterion with AND. Only 1984 and 1892 lie
		// above 1890 and below 2014, so 2 per pass; the 2014 book drops out, so LT is strict as
		// well.
		r = _searcher.traceSearch(query);
		assertEquals(2*NUMBER_OF_TRACES, r.size());
	}

	public static void testCustomBooksAuthor01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Marguerite duras"), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// Only one of the seven books has this author, so NUMBER_OF_TRACES is expected.
		assertEquals(NUMBER_OF_TRACES, r.size());
	}

	public static void testCustomBooksAuthor02() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		// The OR is attached to the first author criterion, and that pair is then ANDed with the
		// APP criterion. The tree is APP AND (author1 OR author2), which gives 2 per pass.
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Marguerite duras").addCriteria(
										MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Piotr Kropotkin"), MomoCriteria.CONJUNCTION.OR), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2*NUMBER_OF_TRACES, r.size());
	}
	
	public static void testCustomBooksPrice01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("precio_dn"), MomoCriteria.CONDITION.LT, 20.50), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// Only the 15.50 book costs less than 20.50.
		assertEquals(1*NUMBER_OF_TRACES, r.size());
	}

	public static void testCustomBooksPrice02() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("precio_dn"), MomoCriteria.CONDITION.GT, 500.50), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		// The highest price is 30.0, so no book is above 500.50 and nothing is expected.
		assertEquals(0*NUMBER_OF_TRACES, r.size());
	}
	
	public static void testGetField01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		// Same filter as testCustomBooksPrice02 with the price column also requested; only the
		// count is checked, still 0.
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addColumn(MomoQuery.buildDynamicField("precio_dn")).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("precio_dn"), MomoCriteria.CONDITION.GT, 500.50), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(0*NUMBER_OF_TRACES, r.size());
	}
	
	public static void testGetORName01() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		// Same criteria tree as testCustomBooksAuthor02 with the price and author columns added;
		// the extra columns leave the count at 2 per pass.
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addColumn(MomoQuery.buildDynamicField("precio_dn")).addColumn(MomoQuery.buildDynamicField("autor_lt")).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Marguerite duras").addCriteria(
										MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Piotr Kropotkin"), MomoCriteria.CONJUNCTION.OR), MomoCriteria.CONJUNCTION.AND));
		r = _searcher.traceSearch(query);
		assertEquals(2*NUMBER_OF_TRACES, r.size());
	}

	public static void testGetORName02() throws IOException {
		MomoQuery query = null;
		List<MomoTrace> r = null;
		
		// Here the outer conjunction is OR, giving APP2 OR author1 OR author2. That matches the 7
		// book traces plus the APP1 trace carrying the second book, 8 per pass.
		query = MomoQueryBuilder.getInstance().addColumn(MomoQuery.TRACE_FIELDS.APP).addColumn(MomoQuery.TRACE_FIELDS.MESSAGE).addColumn(MomoQuery.buildDynamicField("precio_dn")).addColumn(MomoQuery.buildDynamicField("autor_lt")).addCriteria(
				MomoCriteriaBuilder.getInstance().build(
						MomoQuery.TRACE_FIELDS.APP, MomoCriteria.CONDITION.EXACT, MOMO_APP2).addCriteria(
								MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Marguerite duras").addCriteria(
										MomoCriteriaBuilder.getInstance().build(MomoQuery.buildDynamicField("autor_lt"), MomoCriteria.CONDITION.EXACT, "Piotr Kropotkin"), MomoCriteria.CONJUNCTION.OR), MomoCriteria.CONJUNCTION.OR));
		r = _searcher.traceSearch(query);
		assertEquals(8*NUMBER_OF_TRACES, r.size());
	}

	/**
	 * Runs the constructor's indexing once without running any test; no test method has the name
	 * passed here.
	 */
	public static void main(String[] args) throws IOException, InterruptedException {
		new SearchTest("asdads");
	}
}
