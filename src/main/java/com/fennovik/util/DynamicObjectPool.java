package com.fennovik.util;

/**
* Implements a Dynamic Pool of elements
* 
* The pool is extendable in case of a request of a new element and if
* the pool is out of free elements
*
*/
abstract public class DynamicObjectPool extends GenericObjectPool {
	
    /** Default constructor - creates capacity of ONE object */
    public DynamicObjectPool() { super() ; }
	
    /** Constructor to create a pool of a given capacity */
    public DynamicObjectPool(int maxSize) { super(maxSize); }
	
    /** Constructor to create a pool of a given capacity 
		and with a given wait time */
    public DynamicObjectPool(int maxSize, long time) { 
		super(maxSize, time) ; 
    }
	
	
    /** 
		Returns a free element from the pool
		@return the object
    */
    @Override
    public synchronized Object getObject() {
		// Same scan as the parent class, but on a miss the pool is doubled before waiting. After
		// the first miss, the retry normally finds one of the new elements.
		Object retObj = null;
		int numTries = 0, upperLimit = 0;
		
		do {
            upperLimit = this.maxSize;
			
            // Scans from currentFreeIndex to the end, then wraps once over 0..currentFreeIndex-1.
            for (int i = this.currentFreeIndex ; i < upperLimit ; i++) {
				if(pool[i].isAvailable) {
                    retObj = pool[i].theObject;
                    pool[i].isAvailable = false;
                    this.currentFreeIndex = ( i == this.maxSize-1)? 0 : i+1 ;
                    break;
				} else if(i >= upperLimit - 1 && retObj == null && upperLimit == this.maxSize) {
					
					// Lets do one more loop starting from beginning of the pool :)
                    upperLimit = this.currentFreeIndex;
                    i = -1;
				}
            }
			
            if(retObj == null ) { // this means we didnt find any free objects						
				// Each miss expands and waits, at most twice, so the pool can grow fourfold in one
				// call. Null is returned if nothing is free even then.
				if(numTries < 2) {	// Expand the pool and wait for a given time
					numTries++;
					expandPool();
					try{ wait(TIMEOUT); } 
					catch(InterruptedException ex) {
						Thread.currentThread().interrupt();
					}
				}
            }
		} while(retObj == null && numTries < 2 ) ;
		return retObj;
    }
	
    /**
		Called if no more objects free, expands the pool by doubling the 
		size of the objectPool
    */
    private void expandPool() {
		// Doubles capacity. For example, a pool of 4 becomes 8, and slots 4..7 get fresh free
		// elements from createElement. Existing elements keep their indices and their in-use
		// state.
		ObjPoolElement[] tmppool = new ObjPoolElement[2*this.maxSize] ;
		System.arraycopy(pool,0,tmppool,0,this.maxSize);
		
		for(int i = this.maxSize ; i < 2*this.maxSize ; i++) {
			tmppool[i] = new ObjPoolElement();
			tmppool[i].isAvailable = true;
			tmppool[i].theObject = createElement();
		}
		
		this.pool = tmppool ;
		this.maxSize = 2*this.maxSize ;
    }
}
