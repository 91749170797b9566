package com.fennovik.util;

/**
* an abstract implementation of a objects that we want to pool, need to be
* extended and create and specific object
*/
abstract public class GenericObjectPool {
	
    /** The maximum number of items allowed in the object pool */
    protected int maxSize = 0;
	
    /** The last index marked as free item in the pool */
    protected int currentFreeIndex = 0;
	
    /** The structure that contains the actual objects */
    protected ObjPoolElement[] pool = null ;
	
    /** The time length to wait when getObject is called and all objects
		* are in use
    */
    protected long TIMEOUT = 0;
	
    public final static long TIMEOUT_DEFAULT = 100;
	/**
    * This abstract class method need to be implemented to define the 
    * default creation of an object
    */
    abstract protected Object createElement() ;
	
    /**
    * Default constructor - creates capacity of ONE object
    */
    public GenericObjectPool() {
		// createElement is called from these constructors before subclass field initializers run,
		// so implementations must not rely on subclass state.
		maxSize = 1;
		TIMEOUT = TIMEOUT_DEFAULT;
		
		pool = new ObjPoolElement[this.maxSize];
		
		for(int i = 0; i < maxSize; i++) {
			pool[i] = new ObjPoolElement();
			pool[i].isAvailable = true;
			pool[i].theObject = createElement();
		}
    }
	
    /** 
    * Constructor to create a pool of a given capacity 
    * @param size the size to build the pool
    */
    public GenericObjectPool(int size) {
		maxSize = size ;
		this.TIMEOUT = TIMEOUT_DEFAULT;
		
		pool = new ObjPoolElement[this.maxSize] ;
		
		for(int i = 0 ; i < maxSize ; i++ ) {
			pool[i] = new ObjPoolElement() ;
			pool[i].isAvailable = true ;
			pool[i].theObject = createElement();
		}
    }
	
    /** Constructor to create a pool of a given capacity and with a given wait time
	* @param size the size to build the pool
	* @param time the time to wait in msec
	*/
    public GenericObjectPool(int size, long time) {
		// time is passed to Object.wait, so it is in milliseconds.
		maxSize = size ;
		this.TIMEOUT = time ;
		
		pool = new ObjPoolElement[this.maxSize] ;
		
		for(int i = 0 ; i < maxSize ; i++ ) {
			pool[i] = new ObjPoolElement() ;
			pool[i].isAvailable = true ;
			pool[i].theObject = createElement() ;
		}
    }
	
    /**
	* Returns the max number of elements in the pool
	* @return the max size of the pool
	*/
    public synchronized int capacity() {
		return this.maxSize;
    }
	
    /**
	* Enlarges or modifies the pool size
	* @param size the new value for size
	*/
    public synchronized void rebuildPool(int size) {
		// size must be at least maxSize. A smaller size makes the copy of the current maxSize
		// elements throw.
		ObjPoolElement[] tmppool = new ObjPoolElement[size] ;
		
		if( this.maxSize > 0 ) {
			// Existing elements are copied by reference, so objects already handed out stay
			// releasable.
			System.arraycopy(pool, 0, tmppool, 0, this.maxSize ) ;
		}
		
		for(int i = this.maxSize ; i < size ; i++) {
			tmppool[i] = new ObjPoolElement() ;
			tmppool[i].isAvailable = true ;
			tmppool[i].theObject = createElement() ;
			
		}
		this.pool = tmppool ;
		this.maxSize = size;
    }
	
    /**
	* Sets the pool to its initial state with all the items free
	*/
    public synchronized void reset() {
		
		// Marks every element free, including ones still held by callers. currentFreeIndex is left
		// as is.
		for (int i = 0 ; i < this.maxSize ; i++) {
			pool[i].isAvailable = true;
		}
    }
	
    /**
	* Returns a free element from the pool
	* @return the object
	*/
    public synchronized Object getObject() {
		Object retObj = null;
		int numTries = 0, upperLimit = 0;
		
		// Scans from currentFreeIndex, wrapping once to the start. On a miss it waits TIMEOUT ms,
		// releasing the monitor so other threads can release objects. It gives up after two misses
		// and returns null.
		do {
            upperLimit = this.maxSize;
			
            for (int i = this.currentFreeIndex ; i < upperLimit ; i++) {
				if(pool[i].isAvailable) {
                    retObj = pool[i].theObject;
                    pool[i].isAvailable = false;
                    // Starting the next search after the slot just taken spreads use across the
                    // pool and wraps to 0 after the last slot.
                    this.currentFreeIndex = ( i == this.maxSize-1)? 0 : i+1 ;
                    break;
				} else if(i >= upperLimit - 1 && retObj == null && upperLimit == this.maxSize) {
					
					// Lets do one more loop starting from beginning of the pool :)
                    upperLimit = this.currentFreeIndex;
                    i = -1;
				}
            }
			
            if(retObj == null ) { // this means we didnt find any free objects						
				if(numTries < 2) {	// Wait for a given time						
					numTries++;
					
					try{ wait(TIMEOUT); } 
					catch(InterruptedException ex) {
						Thread.currentThread().interrupt();
						numTries = 2;
					}
				}
            }
		} while(retObj == null && numTries < 2 );
		return retObj;
    }
	
    /** 
    * Free the object, distributes it back to the pool
    * @param anObject the object
    */
    public synchronized void releaseObject(Object anObject) throws ArrayStoreException {
		// Matches by identity (==), not equals. Releasing an already free object just leaves it
		// free.
		boolean cleared = false;
		
		for(int i = 0 ; i < this.maxSize ; i++) {
			if(pool[i].theObject == anObject) {
				pool[i].isAvailable = true;
				cleared = true;
				break;
			}
		}
		
		// Objects not created by this pool are rejected with ArrayStoreException.
		if(!cleared) {
			throw new ArrayStoreException("Object does not belong to pool!!!");
		}
    }
	
    /**
	* A helper class for grouping an object with its availability in one object
	*/
    class ObjPoolElement {
		boolean isAvailable = false;
		Object  theObject = null;
    }
}
